/*
 * Narrows a remote long to an internal Integer after checking the int range. Writing widens it
 * back to long, which cannot fail, and createInternArray allocates Integer arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Integer implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = (long) remoteValueObj;
		// Example: 3000000000 exceeds 2147483647 and is rejected here, rather than wrapping to
		// -1294967296 in the cast below.
		if (remoteValue > Integer.MAX_VALUE || remoteValue < Integer.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal integer Value, only values between " + Integer.MIN_VALUE + " and " + Integer.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		return (int)remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		int internValue = (int) internValueObj;
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Integer[arraylength];
	}

}
