/*
 * Passes values between a device-side UnsignedLong and an internal Long, rejecting on read what a
 * signed long cannot hold and on write any negative long.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts between a device-side UnsignedLong and an internal Long; values above Long.MAX_VALUE
 * are rejected on read.
 */
public class AggregatedUnsignedLongTransform2Long implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Long() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long l = ((UnsignedLong)value).longValue();
        // Values above Long.MAX_VALUE do not fit a long; their longValue comes out negative.
        if (l < 0)
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal long Value, only values between 0 and "+Long.MAX_VALUE+" are allowed, but we got, "+value+".");
        return l;
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Long argument; a null throws NullPointerException on the longValue call.
        long d = ((Long)value).longValue();
        // Every long is below UnsignedLong.MAX_VALUE as a double, so only the lower bound of zero
        // can fail; for example -1 throws, while Long.MAX_VALUE passes.
        if (d<=UnsignedLong.MAX_VALUE.doubleValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal long value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "+d+".");        
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        // The element type matches the Long that transToIntern returns.
        return new Long[arraylength];
    }

}
