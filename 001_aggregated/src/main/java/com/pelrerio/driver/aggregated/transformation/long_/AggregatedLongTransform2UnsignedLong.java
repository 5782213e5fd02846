package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Maps a remote long to an internal UnsignedLong; only negative remote values are rejected.
 */
public class AggregatedLongTransform2UnsignedLong implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// every non-negative long fits into an unsigned long
		if (remoteValue < UnsignedLong.MIN_VALUE.longValue()) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal unsigned long Value, only values between " + UnsignedLong.MIN_VALUE.longValue() + " and " + UnsignedLong.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		return new UnsignedLong(remoteValue);
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		UnsignedLong internValue = (UnsignedLong) internValueObj;
		// Writing back yields the UnsignedLong's long value; internal values above Long.MAX_VALUE
		// cannot round-trip exactly.
		return internValue.longValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

}
