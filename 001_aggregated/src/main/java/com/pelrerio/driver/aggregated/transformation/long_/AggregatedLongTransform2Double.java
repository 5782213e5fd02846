/*
 * Reading widens the long to double, which rounds large magnitudes: 9007199254740993 reads as
 * 9007199254740992. Writing range-checks the double and then truncates it toward zero, and
 * createInternArray allocates Double arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a remote long to an internal Double; writing rejects doubles outside the long range.
 */
public class AggregatedLongTransform2Double implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		// Casting Object to long requires a Long; null or any other type throws.
		long remoteValue = (long) remoteValueObj;
		return (double) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		double internValue = (double) internValueObj;
		if (internValue > Long.MAX_VALUE || internValue < Long.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal double value to remote long Value, only values between " + Long.MIN_VALUE + " and " + Long.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// The cast drops the fraction toward zero, so 2.7 writes as 2 and -2.7 as -2.
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

}
