/*
 * Passes values through unchanged in both directions, returning the same object with no conversion
 * or range check. createInternArray fixes the internal type to Short.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Short implements Aggregated_Transformation {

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
		return new Short[arraylength];
	}

}
