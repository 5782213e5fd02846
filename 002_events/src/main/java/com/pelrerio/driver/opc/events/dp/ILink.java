/*
 * Binary combiner: it receives the running result first and the newest result second.
 */
package com.pelrerio.driver.opc.events.dp;

public interface ILink {

	Object link(Object objectFirst, Object objectSecond);
	
}
