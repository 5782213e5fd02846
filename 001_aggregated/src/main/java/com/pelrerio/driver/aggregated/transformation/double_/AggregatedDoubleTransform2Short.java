/*
 * Converts a device double to an internal Short when it lies in the short range, and widens a
 * Short back to double for writing.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Short implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		// The cast truncates a fraction toward zero; NaN passes and becomes 0.
		if(d>Short.MAX_VALUE | d<Short.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal short Value, only values between "+Short.MIN_VALUE+" and "+Short.MAX_VALUE+" are allowed, but we got, "+d+".");
		// 32767.9 has already failed the check, and -32768.0 yields Short.MIN_VALUE. The cast goes
		// through int, so in-range values never wrap.
		return (short)d;
	}

	@Override
	public Object transToDevice(Object i) {
		// Every short fits a double exactly, so this direction cannot fail.
		return ((Short)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Short[arraylength];
	}

	

	
}
