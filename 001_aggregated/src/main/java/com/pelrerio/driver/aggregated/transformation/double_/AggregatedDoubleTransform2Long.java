package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a device double to an internal Long; doubles outside the long range are rejected.
 */
public class AggregatedDoubleTransform2Long implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		double d = (double)o;
		// Checked first, as the cast would clamp 1e30 to Long.MAX_VALUE; NaN passes and becomes 0.
		if(d>Long.MAX_VALUE | d<Long.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal long Value, only values between "+Long.MIN_VALUE+" and "+Long.MAX_VALUE+" are allowed, but we got, "+d+".");
		return (long)d;
	}

	@Override
	public Object transToDevice(Object i) {
		return ((Long)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

	

	
}
