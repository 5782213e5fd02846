package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a remote long to an internal Double without any range check in either direction.
 */
public class AggregatedLongTransform2Double implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		long remoteValue = (long) remoteValueObj;
		return (double) remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		// Narrowing back truncates toward zero, so 2.9 is written as 2, and NaN becomes 0.
		double internValue = (double) internValueObj;
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

}
