/*
 * Maps a remote long in 0..65535 to OPC UA UnsignedShort and back. Reads outside that range throw
 * ValueOutOfRangeException, writing returns longValue, and createInternArray allocates
 * UnsignedShort arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedLongTransform2UnsignedShort implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// 65535 is the largest 16-bit unsigned value, so 65536 and -1 both fail.
		if (remoteValue > 65535L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedShort(Long.valueOf(remoteValue));
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		UnsignedShort internValue = (UnsignedShort) internValueObj;
		// Every 16-bit unsigned value fits a long, so writing needs no range check.
		return internValue.longValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}

}
