/*
 * Narrows a remote long to an internal Short after checking -32768..32767 and widens it back to
 * long for writing. Out-of-range reads throw ValueOutOfRangeException, and createInternArray
 * allocates Short arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Short implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		long remoteValue = ((Long) remoteValueObj);
		if (remoteValue > Short.MAX_VALUE || remoteValue < Short.MIN_VALUE) {
			throw new ValueOutOfRangeException("Couldn't transform remote long value to internal short Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + remoteValue + ".");
		}
		// The check above keeps this cast from wrapping: unchecked, 40000 would become -25536.
		return (short)remoteValue;
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		short internValue = (short) internValueObj;
		return (long) internValue;
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Short[arraylength];
	}

}
