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
        // 200 is rejected rather than becoming -56.
        long i = ((UnsignedLong)value).longValue();
        if (i<=Byte.MAX_VALUE && i>=Byte.MIN_VALUE)
            return (byte) i;
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal byte Value, only values between "+Byte.MIN_VALUE+" and "+Byte.MAX_VALUE+" are allowed, but we got, "+i+".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Byte argument; the range check bounds are read from UnsignedLong as longs
        // before the new UnsignedLong is built.
        byte d = (byte)value;
        if (d<=UnsignedLong.MAX_VALUE.longValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE.longValue()+" are allowed, but we got, "+d+".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Byte[arraylength];
    }

}
