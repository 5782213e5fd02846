/*
 * Maps a remote short in 0..255 to OPC UA UnsignedByte and back. Reads outside that range throw
 * ValueOutOfRangeException, writing returns the value as a short, and createInternArray allocates
 * UnsignedByte arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedShortTransform2UnsignedByte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		int remoteValue = ((Short)remoteValueObj).intValue();
		// The int is widened and compared with long bounds, so -5 and 256 both fail.
		if (remoteValue > 255L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote short value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedByte(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		UnsignedByte internValue = (UnsignedByte) internValueObj;
		// Every unsigned byte value from 0 to 255 fits a short, so no check is needed.
		return internValue.shortValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedByte[arraylength];
	}

}
