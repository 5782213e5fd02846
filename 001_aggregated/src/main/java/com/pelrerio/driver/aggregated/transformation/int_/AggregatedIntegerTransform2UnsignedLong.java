package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts a remote integer to an internal UnsignedLong.
 */
public class AggregatedIntegerTransform2UnsignedLong implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// The bounds come from UnsignedLong's longValue. Whether negative ints pass depends on
		// what longValue returns for MAX_VALUE.
		if(i <= UnsignedLong.MAX_VALUE.longValue() && i >= UnsignedLong.MIN_VALUE.longValue()) return new UnsignedLong(i);
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE.longValue()+" are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		// longValue is read as a signed long, and the range check that follows works on that
		// signed result.
		long l = ((UnsignedLong)o).longValue();
		// Only internal values that fit a signed int are sent to the device; larger ones throw
		// rather than being truncated by the cast.
		if(l > Integer.MAX_VALUE || l < Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+l+".");
		return (int)l;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

}
