/*
 * Narrows a device double to an internal Float after checking the float range, and widens a Float
 * back to double without loss.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Float implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		if(d>Float.MAX_VALUE | d<-Float.MAX_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote double value to intern float Value, only values between "+(-Float.MAX_VALUE)+" and "+Float.MAX_VALUE+" are allowed, but we got, "+d+".");
		// Infinities fail the check, but in-range values still round: 0.1 becomes the nearest
		// float, and 1e-50 becomes 0.0f. NaN passes and stays NaN.
		return (float)d;
	}

	@Override
	public Object transToDevice(Object i) {
		return ((Float)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}

	

	
}
