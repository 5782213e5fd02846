/*
 * Narrows a remote long to an internal Byte after a range check and widens it back to long for
 * writing. Reads outside -128..127 throw ValueOutOfRangeException, so the byte cast never wraps.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Byte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = ((Long) remoteValueObj);
		// Example: 200 fails here, whereas an unchecked (byte) cast would silently yield -56.
		if (remoteValue > Byte.MAX_VALUE || remoteValue < Byte.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal byte Value, only values between " + Byte.MIN_VALUE + " and " + Byte.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		return (byte)remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		byte internValue = (Byte) internValueObj;
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Byte[arraylength];
	}

}
