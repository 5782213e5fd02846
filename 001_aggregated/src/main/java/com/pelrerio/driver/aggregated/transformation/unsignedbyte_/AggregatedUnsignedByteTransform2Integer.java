/*
 * Converts device unsigned bytes to internal Integers and back. Widening to int always fits, and
 * narrowing rejects values outside 0 to 255.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Integer implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return ((UnsignedByte) device_data).intValue();
	}

	@Override
	public Object transToDevice(Object intern_data) throws ValueOutOfRangeException {
		// This unboxing cast needs an Integer argument, so a Long or Short fails with
		// ClassCastException, and null throws NullPointerException.
		int internalInt = (int) intern_data;
		// Both bounds are inclusive: 255 passes, while 256 and -1 throw.
		if(internalInt > 255 || internalInt < 0){
			throw new ValueOutOfRangeException("Couldn't transform internal integer value to remote unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + internalInt + ".");
		}
		return new UnsignedByte(internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Integer[length];
	}

}
