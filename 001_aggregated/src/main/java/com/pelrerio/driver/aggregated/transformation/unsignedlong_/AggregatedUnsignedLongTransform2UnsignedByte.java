/*
 * Converts between a device-side UnsignedLong and an internal UnsignedByte, range-checking reads
 * and widening writes.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2UnsignedByte implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2UnsignedByte() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // Values above Long.MAX_VALUE arrive negative and fail the lower bound; 255 is accepted
        // and 256 throws.
        long i = ((UnsignedLong)value).longValue();
        if (i<=255 && i>=0)
            return new UnsignedByte(i);
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal unsigned byte Value, only values between 0 and 255 are allowed, but we got, "+i+".");
    }

    @Override
    public Object transToDevice(Object value) {
        // Any UnsignedByte lies in 0 to 255, which an UnsignedLong always holds, so the write
        // needs no check.
        int i = ((UnsignedByte)value).intValue();
        return new UnsignedLong(i);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        // The element type matches the UnsignedByte that transToIntern returns.
        return new UnsignedByte[arraylength];
    }

}
