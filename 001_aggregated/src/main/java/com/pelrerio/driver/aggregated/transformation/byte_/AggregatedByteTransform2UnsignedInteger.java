/*
 * Converts a signed device byte into an OPC UA UnsignedInteger and back, accepting 0 through 127
 * in both directions; createInternArray yields UnsignedInteger elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedByteTransform2UnsignedInteger implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue)
			throws ValueOutOfRangeException {
		
		
		int wert = ((Byte) devicevalue).intValue();
		// An int can never exceed 4294967295, so only the lower bound matters: a byte of -5 is
		// rejected, while 5 becomes UnsignedInteger 5.
		if (wert > 4294967295L || wert < 0) {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote byte value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, "
							+ wert + ".");
		}
		
		return new UnsignedInteger(wert);
	}

	@Override
	public Object transToDevice(Object internvalue) throws ValueOutOfRangeException {
		// Reading the value as long keeps all 32 unsigned bits, so 4000000000 reaches the check
		// intact and is rejected; an unsigned value never meets the lower bound.
		long wert = ((UnsignedInteger) internvalue).longValue();
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal unsigned integer value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		}else {
			return (byte) wert;
		}
	
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}
}
