/*
 * Converts a device float to an internal UnsignedInteger with a range check and a clamp, and
 * rounds an UnsignedInteger back to float for writing. Both directions go through a long, which
 * holds the whole unsigned range.
 */
package com.pelrerio.driver.aggregated.transformation.float_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedFloatTransform2UnsignedInteger implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		float f = (float)value;
		// Below the bound, floats are 256 apart, so 4294967040f is the largest value that converts
		// without reaching the clamp.
		if(f>4.2949673E9f | f<0f) throw new ValueOutOfRangeException("Couldn't transform remote float value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, "+f+".");
		// the float bound rounds up to 2^32, so clamp to the unsigned integer maximum
		return new UnsignedInteger(Math.min((long)f, 4294967295L));
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		// Reading the value as a long keeps values above the int range positive.
		long l = ((UnsignedInteger)value).longValue();
		if(l>Float.MAX_VALUE | l<0) throw new ValueOutOfRangeException("Couldn't transfor internal unsigned integer value to remote float Value, only values between 0 and "+Float.MAX_VALUE+" are allowed, but we got, "+l+".");
		// Values beyond 2^24 round to the nearest float, so 4294967295 becomes 4.2949673E9f, which
		// is 2^32.
		return (float)l;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}	
}
