/*
 * Converts between the device's unsigned 32-bit integer and an internal Double, and supplies
 * Double arrays for the internal side. Reading widens the value and writing checks its range.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Double implements Aggregated_Transformation {

    /**
     * Every unsigned 32-bit value is exactly representable as a double, so reading never fails.
     */
    @Override
    public Object transToIntern(Object value) {
        return ((UnsignedInteger) value).doubleValue();
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        double d = (double) value;
        // Values outside 0 to 4294967295 are rejected. Within range, the cast below truncates
        // toward zero, so 2.9 is sent as 2.
        if ((d > 4294967295L) | (d < 0.0)){
            throw new ValueOutOfRangeException("Couldn't transform internal double value to remote unsigned integer Value, only values between 0 and 4294967295 are allowed, but we got, " + d + ".");
        }
        return new UnsignedInteger((long)d);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Double[arraylength];
    }
}
