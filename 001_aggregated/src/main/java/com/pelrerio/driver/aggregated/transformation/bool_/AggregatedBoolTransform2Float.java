/*
 * Maps a device boolean to an internal Float, with true as 1.0f and false as 0.0f. It maps back
 * only those two values.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Float implements Aggregated_Transformation {


	public AggregatedBoolTransform2Float() {
	}

	@Override
	public Object transToIntern(Object value) {
		boolean b = (boolean) value;
		// The cast makes the boxed result a Float, matching the Float array that createInternArray
		// returns.
		if (b) return (float) 1.0;
		return (float) 0.0;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The cast needs a Float, so a Double input throws ClassCastException instead of being
		// converted.
		float i = (float) value;
		if (i == 0.0) return false;
		if (i == 1.0) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal float value to remot boolean Value, only 0.0 an 1.0 is allowed, but we got, " + i + ".");
	}
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Float[arraylength];
	}

}
