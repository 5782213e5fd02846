/*
 * Passes values through unchanged in both directions, so no range check is needed;
 * createInternArray supplies Byte elements for the internal side.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Byte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return devicevalue;
	}

	@Override
	public Object transToDevice(Object internvalue) {
		return internvalue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
	return new Byte[arraylength];
	}
}
