/*
 * Both directions go through a primitive float or long, so reading truncates fractions and writing
 * may round large longs.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Float values convert to Long after a range check; writing back narrows a long to float.
 */
public class AggregatedFloatTransform2Long implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object t) throws ValueOutOfRangeException {
		float f = (float)t;
		// Long.MAX_VALUE widens to the float 2^63, so a float equal to 2^63 passes the check and
		// the cast saturates it to Long.MAX_VALUE. Fractions truncate, and NaN becomes 0.
		if(f>Long.MAX_VALUE | f<Long.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal long Value, only values between "+Long.MIN_VALUE+" and "+Long.MAX_VALUE+" are allowed, but we got, "+f+".");
		return (long)f;
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		// The cast unboxes, so the argument must be a Long.
		long l = (long)value;
		if(l>Float.MAX_VALUE | l<-Float.MAX_VALUE) throw new ValueOutOfRangeException("Couldn't transform internal long value to remote float Value, only values between "+(-Float.MAX_VALUE)+" and "+Float.MAX_VALUE+" are allowed, but we got, "+l+".");
		// Longs beyond 2^24 may round to the nearest float: for example, 16777217 becomes
		// 1.6777216E7f.
		return (float)l;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

	

	
}
