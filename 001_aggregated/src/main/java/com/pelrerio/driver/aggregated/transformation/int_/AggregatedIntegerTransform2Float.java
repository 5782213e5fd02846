package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Converts a remote integer to an internal Float.
 */
public class AggregatedIntegerTransform2Float implements Aggregated_Transformation
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// Any int lies well within the float range, so this check never throws; precision can
		// still be lost above 2^24.
		if(i > Float.MAX_VALUE || i < -Float.MAX_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal float Value, only values between "+(-Float.MAX_VALUE)+" and "+Float.MAX_VALUE+" are allowed, but we got, "+i+".");
		return (float)i;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) throws ValueOutOfRangeException {
		float f = ((Float)o).floatValue();
		// Checked first, as the cast would clamp values beyond the int range; fractions truncate.
		if(f > Integer.MAX_VALUE || f < Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform internal float value to remote integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+f+".");
		return (int)f;
	}
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}

}
