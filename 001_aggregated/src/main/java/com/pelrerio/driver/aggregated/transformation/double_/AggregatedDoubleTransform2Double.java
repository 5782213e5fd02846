/*
 * Passes double values through unchanged in both directions and stores them internally in Double
 * arrays.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Double implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object r) {
		// The same object is returned without a cast, so its type is not checked here.
		return r;
	}

	@Override
	public Object transToDevice(Object i) {
		return i;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

	

	
}
