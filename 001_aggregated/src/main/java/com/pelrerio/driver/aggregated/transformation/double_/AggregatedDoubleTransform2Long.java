package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

/**
 * Maps a device double to an internal Long with no range check; the conversion follows Java
 * narrowing rules.
 */
public class AggregatedDoubleTransform2Long implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object o) {
		// Out-of-range values saturate, e.g. 1e30 becomes Long.MAX_VALUE, and NaN becomes 0.
		return ((Double)o).longValue();
	}

	@Override
	public Object transToDevice(Object i) {
		return ((Long)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}

	

	
}
