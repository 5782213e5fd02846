/*
 * Converts between a remote UnsignedShort and an internal UnsignedLong: transToIntern widens the 0
 * to 65535 value through int without a check, and transToDevice narrows it only after a range
 * test.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2UnsignedLong implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {
		int remoteValue;
		
		remoteValue = ((UnsignedShort) value).intValue();
		
		return (new UnsignedLong(remoteValue));
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		long internalValue;
		
		internalValue = ((UnsignedLong) value).longValue();
		
		// Only 0 to 65535 are written; 65536, for example, throws ValueOutOfRangeException instead
		// of being truncated.
		if ( (internalValue <= 65535L) && (internalValue >= 0L ) ) {
            return (new UnsignedShort(((Long) internalValue)));
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}


	@Override
	public Object[] createInternArray(int arraylength) {
		// The returned array's UnsignedLong elements start as null.
		return (new UnsignedLong[arraylength]);
	}

}
