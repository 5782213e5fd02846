/*
 * Makes setArrayLength also give the item a new Boolean targetArray of that length, with every
 * element null.
 */
package com.pelrerio.driver.aggregated.dp;

public class AggregatedBooleanItem extends AggregatedDPItem {

	@Override
	public void setArrayLength(int arrayLength) {
		super.setArrayLength(arrayLength);
		targetArray = new Boolean[arrayLength];
	}
	



}
