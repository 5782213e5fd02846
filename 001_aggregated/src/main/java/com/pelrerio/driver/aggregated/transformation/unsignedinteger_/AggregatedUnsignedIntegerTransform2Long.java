/*
 * Converts between the device's unsigned 32-bit integer and an internal Long, and supplies Long
 * arrays for the internal side. Reading widens the value and writing checks its range.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Long implements Aggregated_Transformation {

    /**
     * Reading never fails, because every unsigned 32-bit value fits in a long.
     */
    @Override
    public Object transToIntern(Object value) {
        return ((UnsignedInteger) value).longValue();
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        long d = ((Long)value).longValue();
        // The value must arrive as a Long. Only 0 to 4294967295 is accepted, so -1 or 4294967296
        // raises ValueOutOfRangeException.
        if (( d <= 4294967295L) & ( d >= 0L)) return new UnsignedInteger(d);
        else throw new ValueOutOfRangeException("Couldn't transform internal long value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
   }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Long[arraylength];
    }
}
