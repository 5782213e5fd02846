/*
 * Converts between a device byte and an internal Boolean: transToIntern reads 0 as false and 1 as
 * true, transToDevice writes byte 1 or 0, and createInternArray supplies Boolean elements.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedByteTransform2Boolean implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue)
			throws ValueOutOfRangeException {

		int wert = ((Byte) devicevalue).intValue();
		// Any other byte, such as 2 or -1, raises ValueOutOfRangeException instead of being read
		// as true.
		if (wert == 0) {
			return false;
		} else if (wert == 1) {
			return true;
		} else {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote byte value to internal boolean Value, only 0 an 1 is allowed, but we got, "
							+ wert + ".");
		}

	}

	@Override
	public Object transToDevice(Object internvalue) {
		boolean wert = ((Boolean) internvalue).booleanValue();
		if (wert == true) {

			return (byte) 1;
		} else {
			return (byte) 0;
		}

	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new Boolean[arraylength];
	}
}
