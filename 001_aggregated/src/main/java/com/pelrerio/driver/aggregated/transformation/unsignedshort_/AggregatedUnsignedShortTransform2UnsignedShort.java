/*
 * Passes UnsignedShort values through unchanged in both directions, since the internal and remote
 * types match; only createInternArray does real work, allocating an UnsignedShort array of the
 * given length.
 */
package com.pelrerio.driver.aggregated.transformation.unsignedshort_;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedUnsignedShortTransform2UnsignedShort implements Aggregated_Transformation{

	@Override
	public Object transToIntern(Object value) {

		return (value);
	}

	@Override
	public Object transToDevice(Object value) throws ValueOutOfRangeException {
		return (value);
	}
	
	@Override
	public Object[] createInternArray(int arraylength) {
		return (new UnsignedShort[arraylength]);
	}

}
