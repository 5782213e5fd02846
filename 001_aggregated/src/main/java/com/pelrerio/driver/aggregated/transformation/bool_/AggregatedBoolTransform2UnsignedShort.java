/*
 * Maps a device boolean to an internal OPC UA UnsignedShort, with true as 1 and false as 0. It
 * maps back only the values 0 and 1.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedBoolTransform2UnsignedShort implements Aggregated_Transformation {

	public AggregatedBoolTransform2UnsignedShort() {
	}

	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null or a non-Boolean value throws before an UnsignedShort is
		// built.
		boolean b = (boolean) value;
		if (b) return new UnsignedShort(1);
		return new UnsignedShort(0);
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The value is read as an int before the comparison. A non-UnsignedShort throws
		// ClassCastException, and a value such as 4 reaches the exception.
		int i = ((UnsignedShort) value).intValue();
		if (i == 0) return false;
		if (i == 1) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal unsigned short value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new UnsignedShort[arraylength];
	}
}
