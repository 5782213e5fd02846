/*
 * Converts a remote integer to an internal UnsignedByte when it lies in 0..255 and back to a plain
 * int for the device, so accepted values round-trip unchanged.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedIntegerTransform2UnsignedByte implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// Both bounds matter: -1 and 256 are valid ints but fall outside the unsigned byte range,
		// so they are rejected before construction.
		if(i <= 255L && i >= 0L) return new UnsignedByte(i);
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) {
		return ((UnsignedByte)o).intValue();
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedByte[arraylength];
	}

}
