/*
 * Passes device unsigned bytes through unchanged in both directions, because the internal type is
 * the same UnsignedByte.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2UnsignedByte implements
		Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return device_data;
	}

	@Override
	public Object transToDevice(Object intern_data) {
		return intern_data;
	}

	/**
	 * Allocates an UnsignedByte array of nulls, sized by the caller, for holding internal values.
	 */
	@Override
	public Object[] createInternArray(int length) {
		return new UnsignedByte[length];
	}

}
