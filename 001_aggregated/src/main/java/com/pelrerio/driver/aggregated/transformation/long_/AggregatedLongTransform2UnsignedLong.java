/*
 * Converts between a remote signed long and OPC UA UnsignedLong. It throws
 * ValueOutOfRangeException when a value has no counterpart on the other side: negative longs on
 * reading, and unsigned values past the signed limit on writing. Both directions therefore share
 * the range 0..9223372036854775807, and createInternArray allocates UnsignedLong arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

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
	public Object transToDevice(Object internValueObj) throws ValueOutOfRangeException {
		// A value of any type other than UnsignedLong fails this cast with ClassCastException.
		UnsignedLong internValue = (UnsignedLong) internValueObj;
		// Values above Long.MAX_VALUE do not fit a long; their longValue comes out negative.
		if (internValue.longValue() < 0) {
			throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote long Value, only values between 0 and " + Long.MAX_VALUE + " are allowed, but we got, " + internValue + ".");
		}
		// This line is reached only for 0..Long.MAX_VALUE, so the returned long equals the
		// unsigned value.
		return internValue.longValue();
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedLong[arraylength];
	}

}
