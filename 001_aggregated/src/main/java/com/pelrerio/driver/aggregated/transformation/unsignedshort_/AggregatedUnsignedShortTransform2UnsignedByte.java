/*
 * Converts between a remote UnsignedShort and an internal UnsignedByte: transToIntern narrows with
 * a 0 to 255 check, while transToDevice widens without any check.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2UnsignedByte implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		long remoteValue;
		
		// Reading as long matches the long bounds below; for example 300 fails the check and
		// throws ValueOutOfRangeException.
		remoteValue = ((UnsignedShort) value).longValue();
		
		if ( (remoteValue <= 255L) && (remoteValue >= 0L ) ) {
            return (new UnsignedByte(remoteValue));
        } else {
            throw (new ValueOutOfRangeException("Couldn't transform remote unsigned short value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + remoteValue + "."));
        }
	}

	@Override
	public Object transToDevice(Object value) {
		int remoteValue;
		
		remoteValue = ((UnsignedByte) value).intValue();
		
		// No range check is needed here because an unsigned byte value from 0 to 255 always fits.
		return (new UnsignedShort(remoteValue));
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new UnsignedByte[arraylength]);
	}

}
