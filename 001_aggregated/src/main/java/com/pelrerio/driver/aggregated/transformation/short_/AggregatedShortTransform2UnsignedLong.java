package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Maps a remote short to an internal UnsignedLong; reads reject negatives, and writes must fit in
 * a short.
 */
public class AggregatedShortTransform2UnsignedLong implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		int remoteValue = ((Short) remoteValueObj).intValue();
		// every non-negative short fits into an unsigned long
		if (remoteValue < UnsignedLong.MIN_VALUE.longValue()) {
			throw new ValueOutOfRangeException("Couldn't transform remote short value to internal unsigned long Value, only values between " + UnsignedLong.MIN_VALUE.longValue() + " and " + UnsignedLong.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedLong(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		UnsignedLong internValue = (UnsignedLong) internValueObj;
		long value = internValue.longValue();
		// Values above 32767 fail here; the check runs on the long before narrowing, so they are
		// never wrapped, and values above Long.MAX_VALUE come out negative and fail too.
		if (value > Short.MAX_VALUE || value < 0) {
			throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote short Value, only values between 0 and " + Short.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		return (short) value;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

}
