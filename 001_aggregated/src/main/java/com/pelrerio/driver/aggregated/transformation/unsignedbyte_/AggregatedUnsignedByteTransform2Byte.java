/*
 * Converts between device unsigned bytes and internal signed Java bytes. Each direction is
 * range-checked and throws ValueOutOfRangeException on a bad value.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedbyte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteTransform2Byte implements
		Aggregated_Transformation {

	@Override
	public Object transToIntern(Object device_data)
			throws ValueOutOfRangeException {
		int internalInt = ((UnsignedByte) device_data).intValue();
		// Device values 0 to 127 pass. Values 128 to 255 exceed Byte.MAX_VALUE, so 200, for
		// example, throws rather than being cast below to -56.
		if (internalInt > Byte.MAX_VALUE || internalInt < Byte.MIN_VALUE) {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote unsigned byte value to internal byte Value, only values between "
							+ Byte.MIN_VALUE + " and " + Byte.MAX_VALUE
							+ " are allowed, but we got, " + internalInt + ".");
		}
		return (byte) internalInt;
	}

	@Override
	public Object transToDevice(Object intern_data)
			throws ValueOutOfRangeException {
		// This unboxing cast needs a Byte argument, and a null argument throws
		// NullPointerException.
		byte internalByte = (byte) intern_data;
		// A negative internal byte such as -1 is rejected, so only 0 to 127 reach the device.
		if (internalByte > 255
				|| internalByte < 0) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal byte value to remote unsigned byte Value, only values between 0 and 255"
							+ " are allowed, but we got, " + internalByte + ".");
		}
		return new UnsignedByte(internalByte);
	}

	@Override
	public Object[] createInternArray(int length) {
		return new Byte[length];
	}

}
