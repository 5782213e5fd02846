package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Maps a device double to an internal UnsignedLong after a range check from 0 to Long.MAX_VALUE.
 */
public class AggregatedDoubleTransform2UnsignedLong implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		// The value is carried as a long, so doubles above Long.MAX_VALUE are rejected.
		if(d>Long.MAX_VALUE | d<UnsignedLong.MIN_VALUE.longValue()) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+Long.MAX_VALUE+" are allowed, but we got, "+d+".");
		return new UnsignedLong((long)d);
	}

	@Override
	public Object transToDevice(Object i) {
		return ((UnsignedLong)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

	

	
}
