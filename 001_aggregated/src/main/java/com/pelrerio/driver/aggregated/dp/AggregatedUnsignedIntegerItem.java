/*
 * Makes setArrayLength also replace targetArray with a new OPC UA UnsignedInteger array of that
 * length, with every element null.
 */
package com.pelrerio.driver.aggregated.dp;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedUnsignedIntegerItem  extends AggregatedDPItem {

	@Override
	public void setArrayLength(int arraylength) {
		super.setArrayLength(arraylength);
		this.targetArray = new UnsignedInteger[arraylength];
	}
	
	
}
