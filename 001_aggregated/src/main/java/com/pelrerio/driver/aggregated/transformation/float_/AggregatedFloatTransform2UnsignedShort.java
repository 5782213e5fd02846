/*
 * Maps a device float in the range 0 to 65535 to an internal UnsignedShort, and converts it back
 * to float for writing.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedFloatTransform2UnsignedShort implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		float f = (float)value;
		if(f>65535f | f<0f) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, "+f+".");
		// The int cast drops any fraction, so 65535f gives the maximum and 7.8f gives 7. 65535.5f
		// has already failed the check.
		return new UnsignedShort((int)f);
	}

	@Override
	public Object transToDevice(Object t) {
		// Every unsigned short value is exact as a float.
		return ((UnsignedShort)t).floatValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}

	

	
}
