/*
 * Converts between the device's unsigned 32-bit integer and an internal Short, and supplies Short
 * arrays for the internal side. Each direction rejects values the other side cannot hold.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Short implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        // The unsigned value is never negative, so only 0 to 32767 pass. A value of 40000 raises
        // ValueOutOfRangeException instead of wrapping to a negative short.
        if ((i <= Short.MAX_VALUE) & (i>= Short.MIN_VALUE)) return (short)i;
        else throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal integer Value, only values between " + Short.MIN_VALUE + " and " + Short.MAX_VALUE + " are allowed, but we got, " + i + ".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        short d = (short) value;
        // The value must arrive as a Short. Negatives such as -1 are rejected, and every
        // non-negative short fits the device range.
        if (( d <= 4294967295L) & ( d >= 0L)) return new UnsignedInteger(d);
        else throw new ValueOutOfRangeException("Couldn't transform internal short value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Short[arraylength];
    }
}
