/*
 * Maps a device boolean to an internal Byte, with true as 1 and false as 0. It maps back only the
 * bytes 0 and 1.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedBoolTransform2Byte implements Aggregated_Transformation {

	public AggregatedBoolTransform2Byte() {
	}

	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null throws NullPointerException and a non-Boolean value throws
		// ClassCastException.
		boolean b = (boolean) value;
		if (b) return (byte) 1;
		return (byte) 0;
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException{
		
		// The cast needs a Byte. Any other byte value, such as 2, reaches the exception.
		int i = (Byte) value;
		if (i == 0) return false;
		if (i == 1) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal byte value to remot boolean Value, only 0 an 1 are required, received: " + i + ".");
	}
	
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new Byte[arraylength];
	}
}
