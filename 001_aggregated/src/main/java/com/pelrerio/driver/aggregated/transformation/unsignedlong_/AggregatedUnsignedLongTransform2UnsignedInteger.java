/*
 * Converts between a device-side UnsignedLong and an internal UnsignedInteger, range-checking
 * reads and widening writes.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2UnsignedInteger implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2UnsignedInteger() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedLong)value).longValue();
        // 4294967295 is the largest 32-bit unsigned value, so 4294967296 throws; values above
        // Long.MAX_VALUE arrive negative and fail the lower bound.
        if (i<=4294967295L && i>=0)
            return new UnsignedInteger(i);
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, "+i+".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // An UnsignedInteger fits a long without loss and is never negative, so the write needs no
        // range check.
        long l = ((UnsignedInteger)value).longValue();
        return new UnsignedLong(l);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedInteger[arraylength];
    }

}
