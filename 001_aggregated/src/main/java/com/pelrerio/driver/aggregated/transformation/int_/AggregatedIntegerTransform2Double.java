package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Converts a remote integer to an internal Double; every int fits exactly, so only the reverse
 * direction checks range.
 */
public class AggregatedIntegerTransform2Double implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		return ((Integer)o).doubleValue();
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		double d = ((Double)o).doubleValue();
		// Range is checked before the cast because Java's double-to-int cast clamps instead of
		// failing. NaN passes both comparisons, so it is rejected on its own.
		if(d > Integer.MAX_VALUE || d < Integer.MIN_VALUE || Double.isNaN(d)) throw new ValueOutOfRangeException("Couldn't transform internal double value to remote integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+d+".");
		// The fractional part is dropped toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
		return (int)d;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

}
