/*
 * Widens a device byte to an internal Short and checks a Short against -128..127 before narrowing
 * it back; createInternArray yields Short elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Short implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return ((Byte) devicevalue).shortValue();
	}

	@Override
	public Object transToDevice(Object internvalue) throws ValueOutOfRangeException {

		short wert = ((Short) internvalue).shortValue();
		// A short can reach 32767, and the cast would wrap 1000 to -24, so out-of-range values
		// must fail here.
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal short value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		}else {
			return (byte) wert;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Short[arraylength];
	}
}
