/*
 * Converts a device float to an internal Boolean and back, accepting only exactly 0 and 1 on
 * reading.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedFloatTransform2Boolean implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object i) throws ValueOutOfRangeException {
		float d = (float)i;
		// The argument must be a boxed Float. -0.0f equals 0f and maps to false, while 0.5f or NaN
		// matches neither test and reaches the throw.
		if(d==0f) return false;
		if(d==1f) return true;
		throw new ValueOutOfRangeException("Couldn't transform remote float value to internal boolean Value, only 0 an 1 is allowed, but we got, "+d+".");
	}

	@Override
	public Object transToDevice(Object i) {
		boolean b = (boolean)i;
		// Writes true as 1f and false as 0f, the only two values transToIntern accepts.
		if(b) return 1f;
			else return 0f;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Boolean[arraylength];
	}

	

	
}
