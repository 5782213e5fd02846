/*
 * Maps a device boolean to an internal Short, with true as 1 and false as 0. It maps back only
 * those two values.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Short implements Aggregated_Transformation {

	public AggregatedBoolTransform2Short() {
	}

	@Override
	public Object transToIntern(Object value) {
		boolean b = (boolean) value;
		// The casts keep the boxed result a Short rather than an Integer, matching
		// createInternArray.
		if (b) return (short) 1;
		return (short) 0;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The cast needs a Short, so an Integer throws ClassCastException. A Short 3 reaches the
		// exception.
		short i = (short) value;
		if (i == 0) return false;
		if (i == 1) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal short value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Short[arraylength];
	}
	
	
}
