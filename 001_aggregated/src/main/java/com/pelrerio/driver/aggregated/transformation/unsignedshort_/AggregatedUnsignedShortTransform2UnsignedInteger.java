/*
 * Converts between a remote UnsignedShort and an internal UnsignedInteger; transToIntern widens
 * through int without a check, and transToDevice reads the unsigned integer as a long and accepts
 * only 0 to 65535.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2UnsignedInteger implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {
		int remoteValue;
		
		remoteValue = ((UnsignedShort) value).intValue();
		
		return (new UnsignedInteger(remoteValue));
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		long internalValue;
		
		// A long holds the full unsigned integer range, so large values such as 70000 stay
		// positive and reach the upper-bound check.
		internalValue = ((UnsignedInteger) value).longValue();
		
		if ( (internalValue <= 65535L) && (internalValue >= 0L ) ) {
            return (new UnsignedShort(((Long) internalValue)));
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform internal unsigned integer value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// Elements of the returned array start as null.
		return (new UnsignedInteger[arraylength]);
	}

}
