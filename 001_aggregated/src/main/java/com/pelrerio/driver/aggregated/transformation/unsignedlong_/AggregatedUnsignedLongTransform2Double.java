/*
 * Converts a device-side UnsignedLong to an internal Double on read and a Double back to an
 * UnsignedLong on write, with only the write side range-checked.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2Double implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Double() {
        super();
    }

    @Override
    public Object transToIntern(Object value) {
        return ((UnsignedLong)value).doubleValue();
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Double argument; the value is carried as a long, so doubles above
        // Long.MAX_VALUE are rejected.
        double d = (double)value;
        // The lower bound is UnsignedLong.MIN_VALUE, which is zero, so any negative double throws;
        // NaN fails both comparisons and so passes this check.
        if (d>Long.MAX_VALUE || d<UnsignedLong.MIN_VALUE.byteValue())
            throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+Long.MAX_VALUE+" are allowed, but we got, "+d+".");
        // The cast drops the fraction, so 2.9 is written as 2, and NaN becomes 0.
        return new UnsignedLong((long)d);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Double[arraylength];
    }

}
