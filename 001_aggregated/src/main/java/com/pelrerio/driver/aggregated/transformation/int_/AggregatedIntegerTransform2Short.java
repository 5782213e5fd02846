/*
 * Narrows a remote integer to an internal Short when it fits in -32768..32767 and widens it back
 * for the device, so each accepted value round-trips unchanged.
 */
package com.pelrerio.driver.aggregated.transformation.int_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

public class AggregatedIntegerTransform2Short implements Aggregated_Transformation 
{

	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToIntern(Object o) throws ValueOutOfRangeException {
		int i = (Integer)o;
		// Done before the cast, as (short)40000 would silently wrap to -25536.
		if(i <= Short.MAX_VALUE && i >= Short.MIN_VALUE) return (short)i;
		throw new ValueOutOfRangeException("Couldn't transform remote integer value to internal short Value, only values between "+Short.MIN_VALUE+" and "+Short.MAX_VALUE+" are allowed, but we got, "+i+".");
	}

	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object transToDevice(Object o) {
		// Any Short fits in an int, so this direction needs no range check.
		return ((Short)o).intValue();
	}
	
	/**
	 * method overwritten from super interface.
	 */
	@Override
	public Object[] createInternArray(int arraylength) {
		return new Short[arraylength];
	}
}
