/*
 * Converts between the device's unsigned 32-bit integer and an internal Integer, and supplies
 * Integer arrays for the internal side. Each direction accepts only values that fit the other
 * side.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Integer implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        // The unsigned value is never negative, so only 0 to 2147483647 pass. A value of
        // 3000000000 raises ValueOutOfRangeException rather than wrapping to a negative int.
        if ((i <= Integer.MAX_VALUE) & (i>= Integer.MIN_VALUE)) return (int)i;
        else throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal integer Value, only values between " + Integer.MIN_VALUE + " and " + Integer.MAX_VALUE + " are allowed, but we got, " + i + ".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        int d = (Integer)value;
        // The value must arrive as an Integer. Negatives such as -5 are rejected, while every
        // non-negative int fits the device range.
        if (( d <= 4294967295L) & ( d >= 0L)) return new UnsignedInteger(d);
        else throw new ValueOutOfRangeException("Couldn't transform internal integer value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Integer[arraylength];
    }
}
