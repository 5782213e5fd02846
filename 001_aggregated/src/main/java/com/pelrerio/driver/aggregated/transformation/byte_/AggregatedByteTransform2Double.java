/*
 * Widens a device byte to an internal Double and narrows a Double back to a byte after a signed
 * byte range check; createInternArray yields Double elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Double implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue) {
		return ((Byte) devicevalue).doubleValue();
	}

	@Override
	public Object transToDevice(Object internvalue)
			throws ValueOutOfRangeException {

		double wert = ((Double) internvalue).doubleValue();
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal double value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		} else {
			// The cast truncates toward zero, so 3.7 goes out as 3 and -2.9 as -2, while 127.5
			// already failed the check.
			return (byte) wert;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Double[arraylength];
	}
}
