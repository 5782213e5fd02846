/*
 * Converts between a remote UnsignedShort and an internal Long: transToIntern widens the value to
 * long without a check, while transToDevice accepts only 0 to 65535.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Long implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {

		return (((UnsignedShort) value).longValue());
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		long internalValue;
		
		// The cast needs a Long inside the Object; an Integer would raise ClassCastException.
		internalValue = (long) value;
		
		// Out-of-range input such as 65536 throws instead of wrapping.
		if ( (internalValue <= 65535L) && (internalValue >= 0L ) ) {
			return (new UnsignedShort(((Long) internalValue)));
        } else {
	        throw (new ValueOutOfRangeException("Couldn't transform internal long value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new Long[arraylength]);
	}

}
