/*
 * Passes strings through unchanged in both directions, because device and internal values share
 * one type.
 */
package com.pelrerio.driver.aggregated.transformation.string_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedStringTransform2String implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return device_data;
	}

	@Override
	public Object transToDevice(Object intern_data) {
		return intern_data;
	}

	/**
	 * Allocates a String array of nulls, sized by the caller, for holding internal values.
	 */
	@Override
	public Object[] createInternArray(int length) {
		return new String[length];
	}

}
