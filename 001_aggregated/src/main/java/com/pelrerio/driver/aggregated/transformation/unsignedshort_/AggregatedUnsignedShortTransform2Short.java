/*
 * Converts between a remote UnsignedShort and an internal Short, whose signed range covers only
 * half of the remote one, so both directions reject values that do not fit with
 * ValueOutOfRangeException.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Short implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		int remoteValue;
		
		remoteValue = ((UnsignedShort) value).intValue();
		
		// Remote values are 0 to 65535, so only 0 to 32767 pass; 40000, for instance, throws.
		if ( (remoteValue <= Short.MAX_VALUE) && (remoteValue >= Short.MIN_VALUE ) ) {
            return ((short) remoteValue);
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform remote unsigned short value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + remoteValue + "."));
        }
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		short internalValue;
		
		internalValue = (short) value;
		
		// A short never exceeds 65535, so only negative values such as -1 are rejected.
		if ((internalValue <= 65535L) && (internalValue >= 0L ) ) {
			return (new UnsignedShort(internalValue));
        } else {
	        throw (new ValueOutOfRangeException("Couldn't transform internal short value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// The array holds boxed Short elements, all null at first.
		return (new Short[arraylength]);
	}
}
