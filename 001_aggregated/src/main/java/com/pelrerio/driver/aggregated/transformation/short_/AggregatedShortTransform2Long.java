/*
 * Widens a remote short to an internal Long. For writing, it narrows the value back after checking
 * -32768..32767 and throws ValueOutOfRangeException when the long is out of range.
 * createInternArray allocates Long arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Long implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		short remoteValue = (short) remoteValueObj;
		return (long) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		long internValue = (long)internValueObj;
		if (internValue > Short.MAX_VALUE || internValue < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal long value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// Example: 32768 is rejected above, whereas the bare cast would turn it into -32768.
		return (short)internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

}
