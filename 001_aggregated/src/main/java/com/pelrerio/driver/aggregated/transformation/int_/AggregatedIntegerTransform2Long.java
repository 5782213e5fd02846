/*
 * Widens a remote integer to an internal Long, which always fits, and narrows it back for the
 * device only when it lies within the int range.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedIntegerTransform2Long implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		return ((Integer)o).longValue();
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		long l = ((Long)o).longValue();
		// Checked before the cast, because (int)l keeps only the low 32 bits: 2147483648L would
		// come out as -2147483648.
		if(l > Integer.MAX_VALUE || l < Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform internal long value to remote integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+l+".");
		return (int)l;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

}
