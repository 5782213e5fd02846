package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a device float to an internal Integer; floats outside the int range are rejected.
 */
public class AggregatedFloatTransform2Integer implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		float f = (float)o;
		// Checked first, as the cast would clamp 1e20f to Integer.MAX_VALUE; NaN passes and becomes 0.
		if(f>Integer.MAX_VALUE | f<Integer.MIN_VALUE) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal integer Value, only values between "+Integer.MIN_VALUE+" and "+Integer.MAX_VALUE+" are allowed, but we got, "+f+".");
		return (int)f;
	}

	@Override
	public Object transToDevice(Object i) {
		return ((Integer)i).floatValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Integer[arraylength];
	}

	

	
}
