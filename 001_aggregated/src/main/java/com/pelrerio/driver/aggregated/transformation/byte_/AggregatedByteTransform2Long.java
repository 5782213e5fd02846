/*
 * Widens a device byte to an internal Long and checks a Long against -128..127 before narrowing it
 * back; createInternArray yields Long elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Long implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return ((Byte) devicevalue).longValue();
	}

	@Override
	public Object transToDevice(Object internvalue)
			throws ValueOutOfRangeException {

		long wert = ((Long) internvalue).longValue();
		// The cast keeps only the low eight bits, so without this check 300L would be sent as 44.
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal long value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		} else {
			return (byte) wert;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Long[arraylength];
	}
}
