/*
 * Converts between the device's unsigned 32-bit integer and an internal UnsignedLong, and supplies
 * UnsignedLong arrays for the internal side. Reading widens the value and writing checks its
 * range.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedIntegerTransform2UnsignedLong implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) {
        // Reading cannot fail, because every unsigned 32-bit value fits in a long and in an
        // UnsignedLong.
        long l =  ((UnsignedInteger) value).longValue();
        return new UnsignedLong(l);
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        long d = ((UnsignedLong)value).longValue();
        // The long view of the internal value must lie within 0 to 4294967295. A value of
        // 4294967296, for instance, raises ValueOutOfRangeException.
        if (( d <= 4294967295L) & ( d >= 0L)) return new UnsignedInteger(d);
        else throw new ValueOutOfRangeException("Couldn't transform internal unsigned long value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedLong[arraylength];
    }
}
