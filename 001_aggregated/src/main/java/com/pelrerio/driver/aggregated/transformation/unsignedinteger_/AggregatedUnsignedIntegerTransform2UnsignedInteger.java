/*
 * Passes unsigned 32-bit integers through in both directions, returning the very object it was
 * given. It also supplies UnsignedInteger arrays for the internal side.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2UnsignedInteger implements Aggregated_Transformation {

    @Override
    public Object transToIntern(Object value) {
        return value;
    }

    @Override
    public Object transToDevice(Object value) throws ValueOutOfRangeException {
        return value;
    }

    /**
     * The element type matches what transToIntern returns, and every slot starts as null.
     */
    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedInteger[arraylength];
    }
}
