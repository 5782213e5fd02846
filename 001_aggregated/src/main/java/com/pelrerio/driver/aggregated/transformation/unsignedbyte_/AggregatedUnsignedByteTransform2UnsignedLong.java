/*
 * Converts device unsigned bytes to internal UnsignedLong values and back. Widening always
 * succeeds, and values outside 0 to 255 are rejected on the way to the device.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedByteTransform2UnsignedLong implements
		Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data) {
		// The 0 to 255 value is read as an int and carried into the wider unsigned type unchanged.
		int internalInt = ((UnsignedByte) device_data).intValue();
		return new UnsignedLong(internalInt);
	}

	@Override
	public Object transToDevice(Object intern_data)
			throws ValueOutOfRangeException {
		// The value is compared as a long against inclusive bounds. For example, 255 passes and
		// 256 throws ValueOutOfRangeException.
		long internalInt = ((UnsignedLong) intern_data).longValue();
		if (internalInt > 255L
				|| internalInt < 0L) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal unsigned long value to remote unsigned byte Value, only values between 0 and 255"
							+ " are allowed, but we got, " + internalInt + ".");
		}
		return new UnsignedByte(internalInt);
	}

	@Override
	public Object[] createInternArray(int length) {
		// Allocates an UnsignedLong array of nulls for holding internal values.
		return new UnsignedLong[length];
	}

}
