/*
 * Widens a remote short to an internal Float exactly. For writing, it narrows the value back after
 * checking -32768..32767 and throws ValueOutOfRangeException when out of range. createInternArray
 * allocates Float arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Float implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		// Casting Object to short requires a Short; anything else throws ClassCastException.
		short remoteValue = (short) remoteValueObj;
		return (float) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		float internValue = (float)internValueObj;
		if (internValue > Short.MAX_VALUE || internValue < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal float value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// Truncates toward zero, so -7.9f is written as -7.
		return (short)internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}

}
