/*
 * Converts between the device's unsigned 32-bit integer and an internal UnsignedShort, and
 * supplies UnsignedShort arrays for the internal side. The range is checked only on read.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedIntegerTransform2UnsignedShort implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        // Only values 0 to 65535 become an UnsignedShort. A value of 70000 raises
        // ValueOutOfRangeException.
        if ((i <= 65535) & (i >=0)) return new UnsignedShort(i);
        else throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal unsigned short Value, only values between 0 and " + 65535 +" are allowed, but we got, " + i + ".");
    }

    @Override
    public Object transToDevice(Object value) {
        // No check is needed, because every unsigned short fits the device's unsigned 32-bit
        // range.
        int l = ((UnsignedShort)value).intValue();
        return new UnsignedInteger(l);
    }

    /**
     * The element type matches what transToIntern returns, and every slot starts as null.
     */
    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedShort[arraylength];
    }
}
