/*
 * Maps a device boolean to an internal Long, with true as 1L and false as 0L. It maps back only
 * those two values.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Long implements Aggregated_Transformation {

	public AggregatedBoolTransform2Long() {
	}

	@Override
	public Object transToIntern(Object value) {
		boolean b = (boolean) value;
		// The long literals keep the boxed result a Long, matching the Long array that
		// createInternArray returns.
		if (b) return 1L;
		return 0L;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The cast needs a Long, so an Integer 1 throws ClassCastException rather than giving
		// true.
		long i = (long) value;
		if (i == 0L) return false;
		if (i == 1L) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal long value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Long[arraylength];
	}
}
