/*
 * Converts between a remote UnsignedShort and an internal Float: transToIntern widens the value
 * unchecked, and transToDevice range-checks the float before narrowing it.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Float implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {
		return (((UnsignedShort) value).floatValue()) ;
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		float internalValue;
		
		// The Object must hold a Float; the cast unboxes it, so another boxed type or null fails
		// here.
		internalValue = (float) value;
		
		if ( (internalValue > 65535.0F) || (internalValue < 0.0F ) ) {
            throw (new ValueOutOfRangeException("Couldn't transform internal float value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        } else {
        	
            // Accepted values are truncated toward zero, so 0.99 becomes 0.
            return (new UnsignedShort((int) internalValue));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new Float[arraylength]);
	}

}
