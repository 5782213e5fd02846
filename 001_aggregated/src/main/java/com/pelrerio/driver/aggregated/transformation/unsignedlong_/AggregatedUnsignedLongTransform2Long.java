package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

/**
 * Converts between a device-side UnsignedLong and an internal Long; reading returns longValue
 * without a range check.
 */
public class AggregatedUnsignedLongTransform2Long implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Long() {
        super();
    }

    @Override
    public Object transToIntern(Object value) {
        return ((UnsignedLong)value).longValue();
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        // The Long is narrowed to int before the check, so only its low 32 bits are range checked
        // and written.
        int d = ((Long)value).intValue();
        if (d<=UnsignedLong.MAX_VALUE.longValue() && d>=UnsignedLong.MIN_VALUE.longValue())
            return new UnsignedLong(d);
        else 
            throw new ValueOutOfRangeException("Couldn't transform internal long value to remote unsigned long Value, only values between "+UnsignedLong.MIN_VALUE.longValue()+" and "+UnsignedLong.MAX_VALUE.longValue()+" are allowed, but we got, "+d+".");        
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Long[arraylength];
    }

}
