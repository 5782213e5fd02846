/*
 * Passes float values through unchanged in both directions and stores them internally in Float
 * arrays.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedFloatTransform2Float implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object d) throws ValueOutOfRangeException {
		// The object is returned as it is, with no cast or check of its type.
		return d;
	}

	@Override
	public Object transToDevice(Object i) {
		return i;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}

	

	
}
