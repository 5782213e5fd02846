/*
 * Converts a device float to an internal Short when it lies in the short range, and widens a Short
 * back to float for writing.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedFloatTransform2Short implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		float f = (float)value;
		// Fractions truncate toward zero; NaN passes and becomes 0.
		if(f>Short.MAX_VALUE | f<Short.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal short Value, only values between "+Short.MIN_VALUE+" and "+Short.MAX_VALUE+" are allowed, but we got, "+f+".");
		// 32767.9f has already failed the check, and -32768f yields Short.MIN_VALUE. The cast goes
		// through int, so in-range values never wrap.
		return (short)f;
	}

	@Override
	public Object transToDevice(Object i) {
		// Every short is exact as a float, so writing needs no check.
		return ((Short)i).floatValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Short[arraylength];
	}

	

	
}
