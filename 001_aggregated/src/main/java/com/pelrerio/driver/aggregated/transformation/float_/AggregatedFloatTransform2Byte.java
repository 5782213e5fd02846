/*
 * Converts a device float to an internal Byte after a range check, and widens a Byte back to float
 * for writing without loss.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedFloatTransform2Byte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object t) throws ValueOutOfRangeException {
		float d = (float)t;
		if(d>127f | d<-128f) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal byte Value, only values between -128 and 127 are allowed, but we got, "+d+".");
		// 127.5f has already failed the check, and -128f yields Byte.MIN_VALUE. -3.7f truncates
		// toward zero to -3, and NaN passes and becomes 0.
		return (byte)d;
	}

	@Override
	public Object transToDevice(Object t) {
		return ((Byte)t).floatValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Byte[arraylength];
	}

	

	
}
