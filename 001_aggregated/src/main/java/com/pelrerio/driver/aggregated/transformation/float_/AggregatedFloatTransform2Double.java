/*
 * Here the internal type is Double and the device type is Float: reading widens exactly, and
 * writing narrows after a range check.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedFloatTransform2Double implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object d) throws ValueOutOfRangeException {
		// The argument must be a boxed Float, and every float is exact as a double.
		return ((Float)d).doubleValue();
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		if(d>Float.MAX_VALUE | d<-Float.MAX_VALUE) throw new ValueOutOfRangeException("Couldn't transform internal double value to remote float Value, only values between "+(-Float.MAX_VALUE)+" and "+Float.MAX_VALUE+" are allowed, but we got, "+d+".");
		// 1e39 fails the check above. 0.1 passes and rounds to the nearest float, and NaN passes
		// and stays NaN.
		return (float)d;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}

	

	
}
