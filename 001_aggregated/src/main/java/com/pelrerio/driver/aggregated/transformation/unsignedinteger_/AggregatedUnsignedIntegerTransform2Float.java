/*
 * Converts between the device's unsigned 32-bit integer and an internal Float, and supplies Float
 * arrays for the internal side. Reading rounds to the nearest float; writing checks the range,
 * then truncates.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Float implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        if ((i > Float.MAX_VALUE) | ( i < -Float.MAX_VALUE)) throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal byte Value, only values between " + (-Float.MAX_VALUE) + " and " + Float.MAX_VALUE + " are allowed, but we got, " + i + ".");
        // The cast rounds to the nearest float, so large values can lose precision: 16777217
        // becomes 16777216.0.
        return  (float)i;
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        float d = (float) value;
        // For this comparison the long bound is converted to float, so only negative inputs and
        // values above that float are rejected. Accepted values are truncated, so 3.7 is sent as
        // 3.
        if ((d > 4294967295L) | (d < 0.0F)){
            throw new ValueOutOfRangeException("Couldn't transform internal float value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
        }
        // Truncates toward zero; 2^32, the float that 4294967295 rounds to, is clamped back to it.
        return new UnsignedInteger(Math.min((long)d, 4294967295L));
    }

    /**
     * The element type matches what transToIntern returns, and every slot starts as null.
     */
    @Override
    public Object[] createInternArray(int arraylength) {
        return new Float[arraylength];
    }
}
