/*
 * Converts a remote integer to an internal UnsignedInteger and back. Inbound only non-negative
 * ints pass, and outbound values must fit a signed int, so the round-trip range is 0..2147483647.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedIntegerTransform2UnsignedInteger implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// An int can never exceed 4294967295, so only the lower bound rejects anything, e.g. -5.
		if(i <= 4294967295L && i >= 0L) return new UnsignedInteger(i);
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		long l = ((UnsignedInteger)o).longValue();
		// Unsigned values above Integer.MAX_VALUE, e.g. 3000000000, are rejected rather than cast,
		// since (int) would turn them negative.
		if(l > Integer.MAX_VALUE || l < Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transfor internal unsigned integer value to remote integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+l+".");
		return (int)l;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}

}
