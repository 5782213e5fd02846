/*
 * Converts between a remote long and an internal Float in both directions. Each direction has a
 * range check that throws ValueOutOfRangeException, and createInternArray supplies Float arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Float implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// The long is promoted to float for this comparison.
		if (remoteValue > Float.MAX_VALUE || remoteValue < -Float.MAX_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal float Value, only values between " + (-Float.MAX_VALUE) + " and " + Float.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		// A float keeps only 24 significant bits, so large longs round: 16777217 reads as
		// 16777216.
		return (float) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		float internValue = (float) internValueObj;
		if (internValue > Long.MAX_VALUE || internValue < Long.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal float value to remote long Value, only values between " + Long.MIN_VALUE + " and " + Long.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// Fractions are truncated toward zero, so 5.9f is written as 5.
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}

}
