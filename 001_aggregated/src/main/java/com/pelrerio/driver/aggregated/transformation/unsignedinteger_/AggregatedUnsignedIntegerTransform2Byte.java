/*
 * Converts between the device's unsigned 32-bit integer and an internal Byte, and supplies Byte
 * arrays for the internal side. Each direction rejects values the other side cannot hold.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Byte implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        // The unsigned value is never negative, so only 0 to 127 pass. A value of 200, for
        // instance, raises ValueOutOfRangeException instead of wrapping to -56.
        if ((i <= Byte.MAX_VALUE) & (i>= Byte.MIN_VALUE)) return (byte)i;
        else throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal byte Value, only values between " + Byte.MIN_VALUE + " and " + Byte.MAX_VALUE + " are allowed, but we got, " + i + ".");
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        byte d = (byte) value;
        // The value must arrive as a Byte. Negative bytes such as -1 are rejected, so only 0 to
        // 127 reach the device, unchanged.
        if (( d <= 4294967295L) & ( d >= 0L)) return new UnsignedInteger(d);
        else throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Byte[arraylength];
    }
}
