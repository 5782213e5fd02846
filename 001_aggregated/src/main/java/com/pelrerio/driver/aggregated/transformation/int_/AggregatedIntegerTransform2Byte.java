/*
 * Narrows a remote integer to an internal Byte when it fits in -128..127 and widens it back for
 * the device, so every accepted value survives the round trip unchanged.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedIntegerTransform2Byte implements Aggregated_Transformation 
{

	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// Checked before the cast, since (byte)200 would wrap to -56 instead of failing.
		if(i <= Byte.MAX_VALUE && i >= Byte.MIN_VALUE) return (byte)i;
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal byte Value, only values between "+Byte.MIN_VALUE+" and "+Byte.MAX_VALUE+" are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) {
		// Any Byte fits in an int, so this direction needs no range check.
		return ((Byte)o).intValue();
	}

	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Byte[arraylength];
	}

}
