/*
 * Makes setArrayLength also replace targetArray with a new Byte array of that length, with every
 * element null.
 */
package com.pelrerio.driver.aggregated.dp;

public class AggregatedByteItem extends AggregatedDPItem {

	@Override
	public void setArrayLength(int arraylength) {
		super.setArrayLength(arraylength);
		
		this.targetArray = new Byte[arraylength];
	}
	
	
}
