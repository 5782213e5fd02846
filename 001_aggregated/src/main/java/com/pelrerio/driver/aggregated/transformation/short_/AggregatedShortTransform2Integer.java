/*
 * Widens a remote short to an internal Integer and narrows it back for writing only after checking
 * -32768..32767. Out-of-range writes throw ValueOutOfRangeException, and createInternArray
 * allocates Integer arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Integer implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		// Reading cannot fail for a Short input, since every short fits an int.
		short remoteValue = (short) remoteValueObj;
		return (int) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		int internValue = (int)internValueObj;
		if (internValue > Short.MAX_VALUE || internValue < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal integer value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// Without the check above, 70000 would wrap to 4464 here.
		return (short)internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Integer[arraylength];
	}

}
