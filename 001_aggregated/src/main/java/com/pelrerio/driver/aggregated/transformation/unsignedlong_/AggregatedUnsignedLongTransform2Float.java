/*
 * Converts between a device-side UnsignedLong and an internal Float; reads go through floatValue,
 * and writes truncate the float to a long after a range check.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2Float implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Float() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // A float keeps 24 significant bits, so a value such as 16777217 cannot be held exactly.
        float i = ((UnsignedLong)value).floatValue();
        if (i>Float.MAX_VALUE || i<-Float.MAX_VALUE)
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal float Value, only values between "+(-Float.MAX_VALUE)+" and "+Float.MAX_VALUE+" are allowed, but we got, "+i+".");
        return i;
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Float argument; the value is carried as a long, so floats above Long.MAX_VALUE
        // are rejected.
        float d = (float)value;
        // Long.MAX_VALUE is widened to the float 2^63 for this comparison, so a float equal to
        // 2^63 passes and the cast below clamps it to Long.MAX_VALUE.
        if (d>Long.MAX_VALUE || d<UnsignedLong.MIN_VALUE.longValue())
            throw new ValueOutOfRangeException("Couldn't transform internal float value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+Long.MAX_VALUE+" are allowed, but we got, "+d+".");
        // The cast drops the fraction, so 3.7f is written as 3.
        return new UnsignedLong((long)d);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Float[arraylength];
    }

}
