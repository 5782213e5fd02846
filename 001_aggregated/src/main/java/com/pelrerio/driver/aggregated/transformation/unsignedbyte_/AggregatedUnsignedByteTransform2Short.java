/*
 * Converts device unsigned bytes to internal Shorts and back. A 0 to 255 value always fits in a
 * short, and narrowing rejects values outside that range.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Short implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return ((UnsignedByte) device_data).shortValue();
	}

	@Override
	public Object transToDevice(Object intern_data) throws ValueOutOfRangeException {
		// This unboxing cast needs a Short argument, so an Integer fails with ClassCastException,
		// and null throws NullPointerException.
		short internalInt = (short) intern_data;
		// Both bounds are inclusive: 255 passes, while 256 and -1 throw.
		if(internalInt > 255 || internalInt < 0){
			throw new ValueOutOfRangeException("Couldn't transform internal short value to remote unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + internalInt + ".");
		}
		return new UnsignedByte(internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Short[length];
	}

}
