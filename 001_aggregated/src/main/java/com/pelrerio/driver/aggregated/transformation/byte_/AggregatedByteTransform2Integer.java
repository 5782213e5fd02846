/*
 * Widens a device byte to an internal Integer and checks an Integer against -128..127 before
 * narrowing it back; createInternArray yields Integer elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Integer implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return ((Byte) devicevalue).intValue();
	}

	@Override
	public Object transToDevice(Object internvalue)
			throws ValueOutOfRangeException {

		int wert = ((Integer) internvalue).intValue();
		// Without this check the cast would keep only the low eight bits, so 200 would go out as
		// -56 and 256 as 0.
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal integer value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		} else {
			return (byte) wert;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Integer[arraylength];
	}
}
