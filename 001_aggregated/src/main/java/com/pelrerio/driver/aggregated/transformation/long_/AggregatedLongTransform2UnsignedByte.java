/*
 * Maps a remote long in 0..255 to the OPC UA UnsignedByte type and back. Reads outside that range
 * throw ValueOutOfRangeException, writing returns the unsigned value as a long without a check,
 * and createInternArray allocates UnsignedByte arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class
AggregatedLongTransform2UnsignedByte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// Negative values are rejected too; -1, for example, has no unsigned byte form.
		if (remoteValue > 255L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedByte(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		UnsignedByte internValue = (UnsignedByte) internValueObj;
		return internValue.longValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedByte[arraylength];
	}

}
