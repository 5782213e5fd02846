package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts between a device-side UnsignedLong and an internal Integer, rejecting device values
 * outside the signed int range.
 */
public class AggregatedUnsignedLongTransform2Integer implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Integer() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // The check is done on the long so large values throw instead of wrapping; for example
        // 3000000000 is rejected rather than becoming negative. Values above Long.MAX_VALUE come
        // out negative.
        long i = ((UnsignedLong)value).longValue();
        if (i<=Integer.MAX_VALUE && i>=0)
            return (int) i;
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal integer Value, only values between 0 and "+Integer.MAX_VALUE+" are allowed, but we got, "+value+".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // Expects an Integer argument; only negative ints fail the range check.
        int d = (int)value;
        if (d<=UnsignedLong.MAX_VALUE.doubleValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal integer value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE+" are allowed, but we got, "+d+".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Integer[arraylength];
    }

}
