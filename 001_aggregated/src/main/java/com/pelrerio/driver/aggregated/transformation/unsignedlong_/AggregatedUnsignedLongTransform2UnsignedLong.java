/*
 * Passes UnsignedLong values through unchanged in both directions, returning the same object it
 * was given.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2UnsignedLong implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2UnsignedLong() {
        super();
    }

    @Override
    public Object transToIntern(Object value) {
        // No cast is made, so a value of another type, or null, passes through without error.
        return value;
    }

    @Override
    public Object transToDevice(Object value) {
        return value;
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new UnsignedLong[arraylength];
    }

}
