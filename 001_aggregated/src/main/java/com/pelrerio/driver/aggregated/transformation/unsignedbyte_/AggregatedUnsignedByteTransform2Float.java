/*
 * Widens device unsigned bytes to internal floats and narrows them back. Floats outside 0 to 255
 * are rejected.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Float implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return ((UnsignedByte) device_data).floatValue();
	}

	@Override
	public Object transToDevice(Object intern_data) throws ValueOutOfRangeException {
		// This unboxing cast needs a Float argument, so a Double or Integer fails with
		// ClassCastException.
		float internalInt = (float) intern_data;
		// Both bounds are inclusive, so 255.0F passes and 255.5F throws.
		if(internalInt > 255.0F || internalInt < 0.0F){
			throw new ValueOutOfRangeException("Couldn't transform internal float value to remote unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + internalInt + ".");
		}
		// The int cast drops the fraction toward zero, so 3.9F is sent as 3.
		return new UnsignedByte((int)internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Float[length];
	}

}
