/*
 * Maps a device-side UnsignedLong to an internal Boolean and back, with 0 as false and 1 as true.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedlong_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedLong;

public class AggregatedUnsignedLongTransform2Boolean implements Aggregated_Transformation {

    public AggregatedUnsignedLongTransform2Boolean() {
        super();
    }

    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        // Values above Long.MAX_VALUE come out negative here, so they fail both tests and throw,
        // as does any other value such as 2.
        long i = ((UnsignedLong)value).longValue();
        if(i == 0)
            return false;
        if(i == 1)
            return true;
        else 
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned long value to internal boolean Value, only 0 an 1 is allowed, but we got, "+i+".");
    }

    @Override
    public Object transToDevice(Object value) {
        // Expects a Boolean argument; unboxing a null throws NullPointerException.
        boolean b = (boolean)value;
        if(b)
            return new UnsignedLong(1);
        return new UnsignedLong(0);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        // The element type matches the Boolean that transToIntern returns.
        return new Boolean[arraylength];
    }

}
