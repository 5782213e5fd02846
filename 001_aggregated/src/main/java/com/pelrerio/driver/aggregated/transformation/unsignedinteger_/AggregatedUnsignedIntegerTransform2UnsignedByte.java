/*
 * Converts between the device's unsigned 32-bit integer and an internal UnsignedByte, and supplies
 * UnsignedByte arrays for the internal side. The range is checked only on read.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2UnsignedByte implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        // Only values 0 to 255 become an UnsignedByte. A value of 300, for example, raises
        // ValueOutOfRangeException.
        if ((i <= 255) & (i>=0)) return new UnsignedByte(i);
        else throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal unsigned byte Value, only values between 0 and " + 255 +" are allowed, but we got, " + i + ".");
    }

    @Override
    public Object transToDevice(Object value) {
        // Writing needs no check, because any unsigned byte from 0 to 255 fits the device's
        // unsigned 32-bit range.
        int i = ((UnsignedByte)value).intValue();
        return new UnsignedInteger(i);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedByte[arraylength];
    }
}
