/*
 * Maps a device float in the range 0 to 255 to an internal UnsignedByte, and converts it back to
 * float for writing.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedFloatTransform2UnsignedByte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object t) throws ValueOutOfRangeException {
		float d = (float)t;
		if(d>255f | d<0f) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, "+d+".");
		// The int cast drops any fraction, so 12.9f gives 12. 255.5f and -0.5f have already failed
		// the check, and NaN passes as 0.
		return new UnsignedByte((int)d);
	}

	@Override
	public Object transToDevice(Object t) {
		// Every value from 0 to 255 is exact as a float.
		return ((UnsignedByte)t).floatValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedByte[arraylength];
	}

	

	
}
