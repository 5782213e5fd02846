/*
 * Widens a remote short to an internal Double without loss. For writing, it narrows the value back
 * after checking -32768..32767 and throws ValueOutOfRangeException when out of range.
 * createInternArray allocates Double arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Double implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		short remoteValue = (short) remoteValueObj;
		return (double) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		double internValue = (double) internValueObj;
		if (internValue > Short.MAX_VALUE || internValue < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal double value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// Fractions are truncated toward zero, so 12.8 writes as 12. 32767.5 never gets here
		// because it exceeds Short.MAX_VALUE.
		return (short)internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

}
