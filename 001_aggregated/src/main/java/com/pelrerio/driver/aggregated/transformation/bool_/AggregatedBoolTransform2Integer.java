/*
 * Maps a device boolean to an internal Integer, with true as 1 and false as 0. It maps back only
 * those two values.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Integer implements Aggregated_Transformation {

	
	
	public AggregatedBoolTransform2Integer() {
	}

	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null throws NullPointerException and a non-Boolean value throws
		// ClassCastException.
		boolean b = (boolean) value;
		if (b) return 1;
		return 0;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The cast needs an Integer, so a Long or Short input throws ClassCastException. An
		// Integer 2 reaches the exception.
		int i = (int) value;
		if (i == 0) return false;
		if (i == 1) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal integer value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Integer[arraylength];
	}

	
}
