/*
 * Maps a device boolean to an internal OPC UA UnsignedInteger, with true as 1 and false as 0. It
 * maps back only the values 0 and 1.
 */
package com.pelrerio.driver.aggregated.transformation.bool_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedBoolTransform2UnsignedInteger implements Aggregated_Transformation {

	public AggregatedBoolTransform2UnsignedInteger() {
	}

	@Override
	public Object transToIntern(Object value) {
		// The cast unboxes, so null or a non-Boolean value throws before an UnsignedInteger is
		// built.
		boolean b = (boolean) value;
		if (b) return new UnsignedInteger(1);
		return new UnsignedInteger(0);
		
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		
		// The value is read as a long before the comparison. A non-UnsignedInteger throws
		// ClassCastException, and a value such as 2 reaches the exception.
		long i = ((UnsignedInteger) value).longValue();
		if (i == 0L) return false;
		if (i == 1L) return true;
		
		throw new ValueOutOfRangeException("Couldn't transform internal unsigned integer value to remot boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
	}
	
	@Override
	public Object[] createInternArray (int arraylength) {
		return new UnsignedInteger[arraylength];
	}
	

}
