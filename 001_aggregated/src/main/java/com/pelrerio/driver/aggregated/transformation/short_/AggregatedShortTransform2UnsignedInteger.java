/*
 * Maps a remote short to OPC UA UnsignedInteger and back. Reading rejects negative shorts with
 * ValueOutOfRangeException, so only 0..32767 arrive. Writing accepts only unsigned values up to
 * 32767 before narrowing them, and createInternArray allocates UnsignedInteger arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedShortTransform2UnsignedInteger implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		int remoteValue = ((Short) remoteValueObj).intValue();
		if (remoteValue > 4294967295L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote short value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedInteger(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		UnsignedInteger internValue = (UnsignedInteger) internValueObj;
		// The check runs on the long before narrowing, so an unsigned 40000 fails here instead of
		// wrapping to -25536.
		long value = internValue.longValue();
		// An unsigned value cannot hit the lower bound, so in effect only the upper limit 32767
		// applies.
		if (value > Short.MAX_VALUE || value < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal unsigned integer value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + value + ".");
		}
		return (short) value;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedInteger[arraylength];
	}

}
