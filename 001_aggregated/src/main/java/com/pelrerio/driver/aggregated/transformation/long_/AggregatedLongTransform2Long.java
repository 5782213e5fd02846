/*
 * Passes values through unchanged in both directions, returning the same object with no conversion
 * or check. Only createInternArray fixes the internal type to Long.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Long implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) {
		return remoteValueObj;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		return internValueObj;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

}
