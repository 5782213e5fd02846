/*
 * Converts between a remote UnsignedShort and an internal Byte, checking the range in both
 * directions and throwing ValueOutOfRangeException when a value does not fit; createInternArray
 * gives a Byte array whose elements start as null.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Byte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		int remoteValue;
		
		remoteValue = ((UnsignedShort) value).intValue();
		
		// The remote value is never negative, so only 0 to 127 pass; anything from 128 up to 65535
		// throws.
		if ( (remoteValue <= Byte.MAX_VALUE) && (remoteValue >= Byte.MIN_VALUE ) ) {
            return ((byte) remoteValue);
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform remote unsigned short value to internal byte Value, only values between " + Byte.MIN_VALUE + " and " + Byte.MAX_VALUE + " are allowed, but we got, " + remoteValue + "."));
        }
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		byte internalValue;
		
		internalValue = (byte) value;
		
		// A byte is always at most 65535, so this check rejects only negative bytes, for example
		// -5.
		if ( (internalValue <= 65535L) && (internalValue >= 0L ) ) {
            return (new UnsignedShort((int) internalValue));
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform internal byte value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new Byte[arraylength]);
	}
	
	

}
