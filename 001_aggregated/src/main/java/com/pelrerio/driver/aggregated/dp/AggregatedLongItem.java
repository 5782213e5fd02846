/*
 * Makes setArrayLength also replace targetArray with a new Long array of that length, with every
 * element null.
 */
package com.pelrerio.driver.aggregated.dp;

public class AggregatedLongItem extends AggregatedDPItem {

	@Override
	public void setArrayLength(int arraylength) {
		super.setArrayLength(arraylength);
		this.targetArray = new Long[arraylength];
	}
	
	
}
