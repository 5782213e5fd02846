/*
 * Converts between a device-side UnsignedLong and an internal UnsignedShort, range-checking reads
 * and widening writes.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedLongTransform2UnsignedShort implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2UnsignedShort() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedLong)value).longValue();
        // 65535 is the largest 16-bit unsigned value, so 65536 throws; values above Long.MAX_VALUE
        // arrive negative and fail the lower bound.
        if (i<=65535 && i>=0)
            return new UnsignedShort(i);
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal unsigned short Value, only values between 0 and 65535 are allowed, but we got, "+i+".");
    }

    @Override
    public Object transToDevice(Object value) {
        // Any UnsignedShort lies in 0 to 65535, which an UnsignedLong always holds, so the write
        // needs no check.
        int l = ((UnsignedShort)value).intValue();
        return new UnsignedLong(l);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedShort[arraylength];
    }

}
