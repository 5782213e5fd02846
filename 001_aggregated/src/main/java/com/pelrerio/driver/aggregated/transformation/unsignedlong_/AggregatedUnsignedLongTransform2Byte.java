package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts between a device-side UnsignedLong and an internal Byte, rejecting device values that
 * do not fit a signed byte.
 */
public class AggregatedUnsignedLongTransform2Byte implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Byte() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // The check is done on the long so values above 127 throw instead of wrapping; for example
        // 200 is rejected rather than becoming -56. Values above Long.MAX_VALUE come out negative.
        long i = ((UnsignedLong)value).longValue();
        if (i<=Byte.MAX_VALUE && i>=0)
            return (byte) i;
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal byte Value, only values between 0 and "+Byte.MAX_VALUE+" are allowed, but we got, "+value+".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Byte argument; only negative bytes fail the range check.
        byte d = (byte)value;
        if (d<=UnsignedLong.MAX_VALUE.doubleValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "+d+".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Byte[arraylength];
    }

}
