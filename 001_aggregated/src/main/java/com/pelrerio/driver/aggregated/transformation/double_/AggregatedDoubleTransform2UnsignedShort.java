/*
 * Maps a device double in the range 0 to 65535 to an internal UnsignedShort, and converts it back
 * to double for writing.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedDoubleTransform2UnsignedShort implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		double d = (double)value;
		if(d>65535.0 | d<0.0) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, "+d+".");
		// The int cast drops any fraction, so 65535.0 gives the maximum and 7.8 gives 7. 65535.5
		// has already failed the check.
		return new UnsignedShort((int)d);
	}

	@Override
	public Object transToDevice(Object t) {
		// Every unsigned short value is exact as a double.
		return ((UnsignedShort)t).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}

	

	
}
