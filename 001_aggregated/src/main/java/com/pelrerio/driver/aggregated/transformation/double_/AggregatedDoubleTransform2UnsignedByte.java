/*
 * Maps a device double in the range 0 to 255 to an internal UnsignedByte, and converts it back to
 * double for writing.
 */
package com.pelrerio.driver.aggregated.transformation.double_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedDoubleTransform2UnsignedByte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object t) throws ValueOutOfRangeException {
		double d = (double)t;
		if(d>255.0 | d<0.0) throw new ValueOutOfRangeException("Couldn't transform remote double value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, "+d+".");
		// The int cast drops any fraction, so 12.9 gives 12. -0.5 and 255.5 have already failed
		// the check, and NaN passes as 0.
		return new UnsignedByte((int)d);
	}

	@Override
	public Object transToDevice(Object t) {
		return ((UnsignedByte)t).doubleValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// The element type matches what transToIntern builds, so converted values can be stored
		// here.
		return new UnsignedByte[arraylength];
	}

	

	
}
