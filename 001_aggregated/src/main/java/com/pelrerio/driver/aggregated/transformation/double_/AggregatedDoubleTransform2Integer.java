/*
 * Converts a device double to an internal Integer when it lies in the int range, and widens an
 * Integer back to double for writing.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Integer implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		// Fractions truncate toward zero; NaN passes the check and casts to 0.
		if(d>Integer.MAX_VALUE | d<Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+d+".");
		// The bounds widen exactly to double, so 2147483647.0 yields Integer.MAX_VALUE while
		// 2147483647.5 has already failed the check.
		return (int)d;
	}

	@Override
	public Object transToDevice(Object i) {
		// Every int is exact as a double, so this direction needs no check.
		return ((Integer)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Integer[arraylength];
	}

	

	
}
