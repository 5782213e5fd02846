package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Maps a device float to an internal UnsignedLong after a range check against the library bounds.
 */
public class AggregatedFloatTransform2UnsignedLong implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		float f = (float)value;
		if(f>UnsignedLong.MAX_VALUE.longValue() | f<UnsignedLong.MIN_VALUE.longValue()) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE.longValue()+" are allowed, but we got, "+f+".");
		return new UnsignedLong((long)f);
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		// Conversion to a signed long determines what the following range check sees for values
		// above Long.MAX_VALUE.
		long l = ((UnsignedLong)value).longValue();
		if(l>Float.MAX_VALUE | l<0) throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote float Value, only values between 0 and "+Float.MAX_VALUE+" are allowed, but we got, "+l+".");
		return (float)l;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

	

	
}
