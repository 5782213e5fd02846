/*
 * Maps a device boolean to an internal Double, with true as 1.0 and false as 0.0. It maps back
 * only those two values.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Double implements Aggregated_Transformation {


	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null or a non-Boolean value throws before any result is returned.
		boolean b = (boolean) value;
		if (b) return 1.0;
		return 0.0;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		double i = (Double) value;
		// The comparison is exact: -0.0 also gives false, while 0.5 or NaN reach the exception.
		if (i == 0.0) return false;
		if (i == 1.0) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal double value to remot boolean Value, only 0.0 an 1.0 are required, received: " + i + ".");
	}
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Double[arraylength];
	}

}
