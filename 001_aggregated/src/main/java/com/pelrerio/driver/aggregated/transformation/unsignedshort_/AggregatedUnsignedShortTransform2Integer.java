/*
 * Converts between a remote UnsignedShort and an internal Integer; every remote value from 0 to
 * 65535 fits an int, so only transToDevice needs a range check.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Integer implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {

		return (((UnsignedShort) value).intValue());
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		int internalValue;
		
		internalValue = (int) value;
		
		// The int is compared against long bounds; values such as -1 or 70000 throw
		// ValueOutOfRangeException.
		if ( (internalValue <= 65535L) && (internalValue >= 0L ) ) {
			return (new UnsignedShort(internalValue));
        } else {
	        throw (new ValueOutOfRangeException("Couldn't transform internal integer value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// Elements of the returned array start as null.
		return (new Integer[arraylength]);
	}

}
