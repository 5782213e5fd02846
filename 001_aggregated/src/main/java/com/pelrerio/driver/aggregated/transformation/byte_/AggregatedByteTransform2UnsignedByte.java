/*
 * Converts signed device bytes to and from OPC UA UnsignedByte values, so only 0 through 127 get
 * through in either direction; createInternArray yields UnsignedByte elements for the internal
 * side.
 */
package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedByteTransform2UnsignedByte implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue)
			throws ValueOutOfRangeException {
		
		
		int wert = ((Byte) devicevalue).intValue();
		// A byte's intValue lies in -128..127, so the upper bound never fires; a device byte of -1
		// is rejected rather than becoming 255, while 100 becomes UnsignedByte 100.
		if (wert > 255 || wert < 0) {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote byte value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, "
							+ wert + ".");
		}
		
		return new UnsignedByte(wert);
	}

	@Override
	public Object transToDevice(Object internvalue) throws ValueOutOfRangeException {
		int wert = ((UnsignedByte) internvalue).intValue();
		// Values above 127 do not fit a signed byte, so 200 is rejected rather than sent as -56.
		if (wert > 127 || wert < -128) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal unsigned byte value to remote byte Value, only values between -128 and 127 are allowed, but we got, "
							+ wert + ".");
		}else {
			return (byte) wert;
		}
	
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return new UnsignedByte[arraylength];
	}
}
