/*
 * Maps a device double in the range 0 to 4294967295 to an internal UnsignedInteger, and converts
 * it back to double for writing.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedDoubleTransform2UnsignedInteger implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		if(d>4294967295.0 | d<0.0) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, "+d+".");
		// The cast goes to long because an int cannot hold the upper half of this range.
		// 4294967295.0 yields the maximum, and 3.99 yields 3.
		return new UnsignedInteger((long)d);
	}

	@Override
	public Object transToDevice(Object i) {
		// Every value up to 4294967295 is exact as a double.
		return ((UnsignedInteger)i).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}	
}
