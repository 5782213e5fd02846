/*
 * Converts a remote integer to an internal UnsignedShort when it lies in 0..65535 and back to a
 * plain int for the device; every such value fits an int, so the outbound direction needs no
 * check.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedIntegerTransform2UnsignedShort implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// Negative ints and ones above 65535, e.g. 70000, are rejected before construction.
		if(i <= 65535L && i >= 0L) return new UnsignedShort(i);
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) {
		return ((UnsignedShort)o).intValue();
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}

}
