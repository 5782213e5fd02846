package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Maps a device float to an internal UnsignedLong after a range check from 0 to Long.MAX_VALUE.
 */
public class AggregatedFloatTransform2UnsignedLong implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		float f = (float)value;
		// The value is carried as a long, so floats above Long.MAX_VALUE are rejected.
		if(f>Long.MAX_VALUE | f<UnsignedLong.MIN_VALUE.longValue()) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+Long.MAX_VALUE+" are allowed, but we got, "+f+".");
		return new UnsignedLong((long)f);
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		// Read as a float, so values above Long.MAX_VALUE stay positive.
		float l = ((UnsignedLong)value).floatValue();
		if(l>Float.MAX_VALUE | l<0) throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote float Value, only values between 0 and "+Float.MAX_VALUE+" are allowed, but we got, "+l+".");
		return l;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

	

	
}
