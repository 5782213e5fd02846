/*
 * Converts device unsigned bytes to internal Longs and back. Widening to long always fits, and
 * narrowing rejects values outside 0 to 255.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Long implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		return ((UnsignedByte) device_data).longValue();
	}

	@Override
	public Object transToDevice(Object intern_data) throws ValueOutOfRangeException {
		// This unboxing cast needs a Long argument, so an Integer fails with ClassCastException,
		// and null throws NullPointerException.
		long internalInt = (long) intern_data;
		// Both bounds are inclusive: 255L passes, while 256L and -1L throw.
		if(internalInt > 255L || internalInt < 0L){
			throw new ValueOutOfRangeException("Couldn't transform internal long value to remote unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + internalInt + ".");
		}
		return new UnsignedByte(internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Long[length];
	}

}
