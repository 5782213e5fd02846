package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a device float to an internal Integer with no range check.
 */
public class AggregatedFloatTransform2Integer implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object o) {
		// Java narrowing saturates, so 1e20f becomes Integer.MAX_VALUE and NaN becomes 0.
		return ((Float)o).intValue();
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
