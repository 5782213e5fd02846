/*
 * Widens device unsigned bytes to internal doubles and narrows them back. Doubles outside 0 to 255
 * are rejected.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Double implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return ((UnsignedByte) device_data).doubleValue();
	}

	@Override
	public Object transToDevice(Object intern_data) throws ValueOutOfRangeException {
		// This unboxing cast needs a Double argument, so a Float or Integer fails with
		// ClassCastException.
		double internalInt = (double) intern_data;
		// Both bounds are inclusive, so 255.0 passes and 255.5 throws.
		if(internalInt > 255.0 || internalInt < 0.0){
			throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + internalInt + ".");
		}
		// The int cast drops the fraction toward zero, so 12.7 is sent as 12.
		return new UnsignedByte((int)internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Double[length];
	}

}
