/*
 * Converts between a remote long and an internal Boolean. Reading accepts only 0 and 1 and throws
 * ValueOutOfRangeException for anything else. Writing emits 1L for true and 0L for false, and
 * createInternArray allocates Boolean arrays.
 */
package com.pelrerio.driver.aggregated.transformation.long_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedLongTransform2Boolean implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		// Compared as a long, so a long such as 4294967296 is rejected instead of reading as false.
		long remoteValue = ((Long) remoteValueObj).longValue();
		if (remoteValue==0) {
			return false;
		}
		if (remoteValue==1) {
			return true;
		}
		throw new ValueOutOfRangeException("Couldn't transform remote long value to internal boolean Value, only 0 an 1 is allowed, but we got, " + remoteValue + ".");
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		Boolean internValue = (Boolean) internValueObj;
		// Unboxing a null Boolean here throws NullPointerException, and a non-Boolean input fails
		// the cast with ClassCastException.
		if (internValue) {
			return 1l;
		} else {
			return 0l;
		}
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Boolean[arraylength];
	}

}
