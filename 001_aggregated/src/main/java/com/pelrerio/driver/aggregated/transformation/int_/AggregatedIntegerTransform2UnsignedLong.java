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
		// Every int is below UnsignedLong's maximum; only negative ints fail here.
		if(i <= UnsignedLong.MAX_VALUE.doubleValue() && i >= UnsignedLong.MIN_VALUE.longValue()) return new UnsignedLong(i);
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "+i+".");
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		// longValue is read as a signed long, so values above Long.MAX_VALUE come out negative
		// and the lower bound 0 rejects them.
		long l = ((UnsignedLong)o).longValue();
		// Only internal values that fit a signed int are sent to the device; larger ones throw
		// rather than being truncated by the cast.
		if(l > Integer.MAX_VALUE || l < 0) throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote integer Value, only values between 0 and "+Integer.MAX_VALUE+" are allowed, but we got, "+o+".");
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
