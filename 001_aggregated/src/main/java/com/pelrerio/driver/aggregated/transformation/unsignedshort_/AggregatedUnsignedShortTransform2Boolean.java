/*
 * Maps a remote UnsignedShort to an internal Boolean and back: transToIntern accepts only 0 and 1,
 * transToDevice writes true as 1 and false as 0, and createInternArray gives a Boolean array for
 * that internal type.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2Boolean implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) throws ValueOutOfRangeException {
		int remoteValue;
		
		remoteValue = ((UnsignedShort) value).intValue();
		
		// Any value other than 0 or 1, such as 2, is rejected with ValueOutOfRangeException rather
		// than read as true.
		if (remoteValue == 0) {
            return false;
        } else if (remoteValue == 1) {
            return true;
        }
        else {
            throw (new ValueOutOfRangeException("Couldn't transform remote unsigned short value to internal boolean Value, only 0 an 1 is allowed, but we got, " + remoteValue + "."));
        }
	}

	@Override
	public Object transToDevice(Object value) {
		boolean internalValue;
		
		internalValue = (boolean) value;
		
		if(internalValue) {
			return (new UnsignedShort(1));
		}
		else {
			return (new UnsignedShort(0));
		}
	}

	@Override
	public Object[] createInternArray(int arraylength) {
		return (new Boolean[arraylength]);
	}
	
}
