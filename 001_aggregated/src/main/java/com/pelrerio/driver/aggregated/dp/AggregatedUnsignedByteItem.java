/*
 * Makes setArrayLength also replace targetArray with a new OPC UA UnsignedByte array of that
 * length, with every element null.
 */
package com.pelrerio.driver.aggregated.dp;

import org.opcfoundation.ua.builtintypes.UnsignedByte;

public class AggregatedUnsignedByteItem extends AggregatedDPItem {


	@Override
	public void setArrayLength(int arraylength) {
		super.setArrayLength(arraylength);
		this.targetArray = new UnsignedByte[arraylength];
	}
	
	
	
	
}
