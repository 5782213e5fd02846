/*
 * Converts between the device's unsigned 32-bit integer and an internal Boolean, and supplies
 * Boolean arrays for the internal side. Reading maps 0 to false and 1 to true, and writing maps
 * them back the same way.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedinteger_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerTransform2Boolean implements Aggregated_Transformation {

    /**
     * The device value is read as a long. 0 gives false, 1 gives true, and any other value, such
     * as 2, raises ValueOutOfRangeException.
     */
    @Override
    public Object transToIntern(Object value) throws ValueOutOfRangeException {
        long i = ((UnsignedInteger) value).longValue();
        if (i==0){
            return false;
        }else if (i==1){
            return true;
        }else {
            throw new ValueOutOfRangeException("Couldn't transform remote unsigned integer value to internal boolean Value, only 0 an 1 is allowed, but we got, " + i + ".");
        }
    }

    /**
     * The value must arrive as a Boolean; true is sent as 1 and false as 0.
     */
    @Override
    public Object transToDevice(Object value) {
        boolean b = (boolean) value;
        if (b) return new UnsignedInteger(1);
        else return new UnsignedInteger(0);
    }

    @Override
    public Object[] createInternArray(int arraylength) {
        return new Boolean[arraylength];
    }
}
