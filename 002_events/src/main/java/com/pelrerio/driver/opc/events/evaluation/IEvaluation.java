/*
 * Accumulator that evaluate calls feed with results and links; it also carries the driver id.
 */
package com.pelrerio.driver.opc.events.evaluation;

import com.pelrerio.driver.opc.events.dp.ILink;

public interface IEvaluation {
	
	void continueResult(Object result);

	void addLink(ILink link);

	Object finish();
	
	long getDriverId();
}
