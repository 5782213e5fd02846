/*
 * Converts a device double to an internal Byte after a range check, and widens a Byte back to
 * double for writing, which is always exact.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Byte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object t) throws ValueOutOfRangeException {
		double d = (double)t;
		if(d>127.0 | d<-128.0) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal byte Value, only values between -128 and 127 are allowed, but we got, "+d+".");
		// The check compares the whole value, so 127.5 is rejected. -3.7 passes and the cast
		// truncates it toward zero to -3, and NaN passes and becomes 0.
		return (byte)d;
	}

	@Override
	public Object transToDevice(Object t) {
		return ((Byte)t).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Byte[arraylength];
	}

	

	
}
