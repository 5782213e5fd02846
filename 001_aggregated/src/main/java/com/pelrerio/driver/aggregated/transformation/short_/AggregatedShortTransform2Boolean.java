/*
 * Converts between a remote short and an internal Boolean. Reading accepts only 0 and 1 and throws
 * ValueOutOfRangeException otherwise. Writing emits the short 1 or 0, and createInternArray
 * allocates Boolean arrays.
 */
package com.pelrerio.driver.aggregated.transformation.short_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedShortTransform2Boolean implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object remoteValueObj) throws ValueOutOfRangeException {
		// A null input throws NullPointerException, and a non-Short input throws
		// ClassCastException, before any check runs.
		int remoteValue = ((Short) remoteValueObj).intValue();
		if (remoteValue==0) {
			return false;
		}
		if (remoteValue==1) {
			return true;
		}
		throw new ValueOutOfRangeException("Couldn't transform remote short value to internal boolean Value, only 0 an 1 is allowed, but we got, " + remoteValue + ".");
	}

	@Override
	public Object transToDevice(Object internValueObj) {
		Boolean internValue = (Boolean) internValueObj;
		if (internValue) {
			return (short)1;
		} else {
			return (short)0;
		}
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Boolean[arraylength];
	}

}
