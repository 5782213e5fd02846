/*
 * Converts between a remote UnsignedShort and an internal Double; transToIntern widens without a
 * check, while transToDevice checks the 0 to 65535 range and throws ValueOutOfRangeException
 * outside it.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Double implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {

		return (((UnsignedShort) value).doubleValue());
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		double internalValue;
		
		internalValue = (double) value;
		
		// Inside the range the cast to int drops the fraction, so 12.9 is written as 12, while
		// 65535.5 fails this check and throws.
		if ( (internalValue > 65535.0) || (internalValue < 0.0 ) ) {
            throw (new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + internalValue + "."));
        } else {
        	
            return (new UnsignedShort((int) internalValue));
        }
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new Double[arraylength]);
	}

}
