/*
 * Converts a signed device byte into an OPC UA UnsignedShort and back, accepting 0 through 127 in
 * both directions; createInternArray yields UnsignedShort elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedByteTransform2UnsignedShort implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue)
			throws ValueOutOfRangeException {
		
		
		int wert = ((Byte) devicevalue).intValue();
		// A byte's intValue stays within -128..127, so the 65535 bound never applies; only
		// negative device bytes such as -3 are refused.
		if (wert > 65535 || wert < 0) {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote byte value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, "
							+ wert + ".");
		}
		
		return new UnsignedShort(wert);
	}

	@Override
	public Object transToDevice(Object internvalue) throws ValueOutOfRangeException {
		long wert = ((UnsignedShort) internvalue).longValue();
		// An UnsignedShort never drops below zero, so 0..127 is what passes; 300 would otherwise
		// be narrowed to 44 by the cast.
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal unsigned short value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		}else {
			return (byte) wert;
		}
	
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}
}
