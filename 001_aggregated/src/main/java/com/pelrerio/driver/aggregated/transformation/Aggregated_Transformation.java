/*
 * Converts values between device form and internal form in both directions, and creates arrays
 * typed for the internal values.
 */
package com.pelrerio.driver.aggregated.transformation;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;

public interface Aggregated_Transformation {

	
	public Object transToIntern(Object value) throws ClassCastException,ValueOutOfRangeException;
	public Object transToDevice (Object value) throws ClassCastException,ValueOutOfRangeException;
	
	public Object[] createInternArray (int arraylength);
	
}
