package com.pelrerio.driver.aggregated.transformation.byte_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedByteTransform2UnsignedLong implements Aggregated_Transformation {

	@Override
	public Object transToIntern(Object devicevalue)
			throws ValueOutOfRangeException {
		
		
		int wert = ((Byte) devicevalue).intValue();
		// Every byte is below UnsignedLong's maximum; only negative device bytes fail here.
		if (wert > UnsignedLong.MAX_VALUE.doubleValue() || wert < UnsignedLong.MIN_VALUE.longValue()) {
			throw new ValueOutOfRangeException(
					"Couldn't transform remote byte value to internal unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "
							+ wert + ".");
		}
		
		// Only device bytes 0..127 reach this point.
		return new UnsignedLong(wert);
	}

	@Override
	public Object transToDevice(Object internvalue) throws ValueOutOfRangeException {
		// Only values 0..127 pass the following check; anything larger is rejected, also when it
		// is above Long.MAX_VALUE and its longValue comes out negative.
		long wert = ((UnsignedLong) internvalue).longValue();
		if (wert > 127 || wert < 0) {
			throw new ValueOutOfRangeException(
					"Couldn't transform internal unsigned long value to remote byte Value, only values between 0 and 127 are allowed, but we got, "
							+ internvalue + ".");
		}else {
			// A value in 0..127 casts to byte without change.
			return (byte) wert;
		}
	
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		// The boxed element type must match what transToIntern returns.
		return new UnsignedLong[arraylength];
	}
}
