/*
 * Maps a device unsigned byte to an internal boolean and back. 0 means false and 1 means true, and
 * any other device value is rejected with ValueOutOfRangeException.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Boolean implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data)
			throws ValueOutOfRangeException {
		int internalInteger = ((UnsignedByte) device_data).intValue();
		// Only 0 and 1 are accepted. A value such as 2 falls through both checks and reaches the
		// exception.
		if (internalInteger == 0) {
			return false;
		}
		if (internalInteger == 1) {
			return true;
		}
		throw new ValueOutOfRangeException(
				"Couldn't transform remote unsigned byte value to internal boolean Value, only 0 an 1 is allowed, but we got, "
						+ internalInteger + ".");
	}

	@Override
	public Object transToDevice(Object intern_data) {
		// This unboxing cast needs a Boolean argument, and a null argument throws
		// NullPointerException.
		boolean value = (boolean) intern_data;
		if (value) {
			return new UnsignedByte(1);
		} else {
			return new UnsignedByte(0);
		}
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Boolean[length];
	}

}
