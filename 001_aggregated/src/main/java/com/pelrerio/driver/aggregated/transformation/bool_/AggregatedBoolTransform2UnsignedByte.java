/*
 * Maps a device boolean to an internal OPC UA UnsignedByte, with true as 1 and false as 0. It maps
 * back only the values 0 and 1.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedBoolTransform2UnsignedByte implements Aggregated_Transformation {

	public AggregatedBoolTransform2UnsignedByte() {
	}

	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null or a non-Boolean value throws before an UnsignedByte is built.
		boolean b = (boolean) value;
		if (b) return new UnsignedByte(1);
		return new UnsignedByte(0);
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The value is read as a short before the comparison. A null value throws
		// NullPointerException here, and a value such as 7 reaches the exception.
		short i = ((UnsignedByte) value).shortValue();
		if (i == 0) return false;
		if (i == 1) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal unsigned byte value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new UnsignedByte[arraylength];
	}
	
}
