/*
 * Converts a device double to an internal Boolean and back, accepting only exactly 0 and 1, so a
 * value read and written again keeps its meaning.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedDoubleTransform2Boolean implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object i) throws ValueOutOfRangeException {
		double d = (double)i;
		// The argument must be a boxed Double. -0.0 equals 0d and maps to false, while 0.5 or NaN
		// matches neither test and reaches the throw.
		if(d==0d) return false;
		if(d==1d) return true;
		throw new ValueOutOfRangeException("Couldn't transform remote double value to internal boolean Value, only 0 an 1 is allowed, but we got, "+d+".");
	}

	@Override
	public Object transToDevice(Object i) {
		boolean b = (boolean)i;
		// Writes true as 1d and false as 0d, the same two values transToIntern accepts.
		if(b) return 1d;
			else return 0d;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// The element type matches what transToIntern returns, so converted values can be stored
		// in this array.
		return new Boolean[arraylength];
	}

	

	
}
