/*
 * Returns every value unchanged in both directions, so a Boolean stays a Boolean on both sides.
 * createInternArray makes a matching Boolean array of nulls.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Boolean implements Aggregated_Transformation {

	public AggregatedBoolTransform2Boolean() {
	}

	@Override
	public Object transToIntern(Object value) {
		return value;
	}

	@Override
	public Object transToDevice(Object value) {
		return value;
	}

	@Override
	public Object[] createInternArray (int arraylength) {
		return new Boolean[arraylength];
	}
	
	
	
}
