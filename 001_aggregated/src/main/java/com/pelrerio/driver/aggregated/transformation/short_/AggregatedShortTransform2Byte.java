/*
 * Narrows a remote short to an internal Byte after checking -128..127 and widens it back to short
 * for writing, which cannot fail. Out-of-range reads throw ValueOutOfRangeException, and
 * createInternArray allocates Byte arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Byte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		int remoteValue = ((Short) remoteValueObj).intValue();
		if (remoteValue > Byte.MAX_VALUE || remoteValue < Byte.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform remote short value to internal byte Value, only values between " + Byte.MIN_VALUE + " and " + Byte.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		// The check above keeps this cast from wrapping: unchecked, 300 would become 44.
		return (byte)remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		byte internValue = (Byte) internValueObj;
		return (short) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Byte[arraylength];
	}

}
