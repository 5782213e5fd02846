/*
 * Maps a remote long in 0..4294967295 to OPC UA UnsignedInteger and back. Reads outside that range
 * throw ValueOutOfRangeException. Writes return longValue with no check, because every 32-bit
 * unsigned value fits a long, and createInternArray allocates UnsignedInteger arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedLongTransform2UnsignedInteger implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// 4294967295 is 2^32-1, the largest 32-bit unsigned value, so 4294967296 fails here.
		if (remoteValue > 4294967295L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedInteger(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		UnsignedInteger internValue = (UnsignedInteger) internValueObj;
		return internValue.longValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}

}
