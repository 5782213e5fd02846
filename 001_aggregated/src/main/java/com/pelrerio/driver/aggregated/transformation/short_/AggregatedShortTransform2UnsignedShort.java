/*
 * Maps a remote short to OPC UA UnsignedShort and back. Reading admits 0..32767 because negative
 * shorts fail the range check with ValueOutOfRangeException. Writing admits the same 0..32767 and
 * rejects 32768..65535, so both directions share one range. createInternArray allocates
 * UnsignedShort arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedShortTransform2UnsignedShort implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		int remoteValue = ((Short) remoteValueObj).intValue();
		// Only the lower bound matters for a short input, since 32767 is below 65535; -1 fails
		// here.
		if (remoteValue > 65535L || remoteValue < 0L) {
			throw new ValueOutOfRangeException("Couldn't transform remote short value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedShort(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		UnsignedShort internValue = (UnsignedShort) internValueObj;
		long value = internValue.longValue();
		// Example: an unsigned 50000 is rejected here rather than wrapping to -15536.
		if (value > Short.MAX_VALUE || value < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform internal unsigned short value to remote short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + value + ".");
		}
		return (short) value;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedShort[arraylength];
	}

}
