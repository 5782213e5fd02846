/*
 * Maps a remote integer to an internal Boolean and back. Only 0 and 1 are accepted from the
 * device, so transToIntern and transToDevice are exact inverses over that pair.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedIntegerTransform2Boolean implements Aggregated_Transformation 
{
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = ((Integer)o).intValue();
		// Any other value, e.g. 2 or -1, falls through to the exception below.
		if(i == 0) return false;
		if(i == 1) return true;
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal boolean Value, only 0 an 1 is allowed, but we got, "+i+".");
	}
	
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) {
		boolean b = ((Boolean)o).booleanValue();
		if(b) return 1;
		return 0;
	}
	
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Boolean[arraylength];
	}

}
