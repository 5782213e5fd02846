/*
 * Widens a device byte to an internal Float and narrows a Float back to a byte after a signed byte
 * range check; createInternArray yields Float elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Float implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return ((Byte) devicevalue).floatValue();
	}

	@Override
	public Object transToDevice(Object internvalue)
			throws ValueOutOfRangeException {

		float wert = ((Float) internvalue).floatValue();
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal float value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		} else {
			// Fractions are truncated toward zero, so 5.9f is sent as 5, whereas 127.2f is
			// rejected by the check above.
			return (byte) wert;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Float[arraylength];
	}
}
