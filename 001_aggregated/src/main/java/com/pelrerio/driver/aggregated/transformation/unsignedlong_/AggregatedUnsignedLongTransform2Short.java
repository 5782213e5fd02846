package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts between a device-side UnsignedLong and an internal Short, rejecting device values
 * outside the signed short range.
 */
public class AggregatedUnsignedLongTransform2Short implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Short() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // The check is done on the long so values above 32767 throw instead of wrapping; for
        // example 40000 is rejected rather than becoming negative. Values above Long.MAX_VALUE
        // come out negative.
        long i = ((UnsignedLong)value).longValue();
        if (i<=Short.MAX_VALUE && i>=0)
            return (short) i;
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal short Value, only values between 0 and "+Short.MAX_VALUE+" are allowed, but we got, "+value+".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects a Short argument; only negative shorts fail the range check.
        short d = (short)value;
        if (d<=UnsignedLong.MAX_VALUE.doubleValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal short value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "+d+".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Short[arraylength];
    }

}
