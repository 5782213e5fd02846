/*
 * Folds results into one value from left to right. The first continueResult only stores its value;
 * each later result needs exactly one pending addLink, whose link merges the stored state with it.
 * For example, 3, a greater-than link, then 5 gives link(3, 5), which is false.
 */
package com.pelrerio.driver.opc.events.evaluation;

import com.pelrerio.driver.opc.events.dp.ILink;

public class DefaultEvaluationContext implements IEvaluation {

	private Object currentState = null;
	private ILink currentLink = null;
	private boolean hasStarted = false;
	private long driverId;
	
	public DefaultEvaluationContext(long driverId) {
		this.driverId = driverId;
	}
	
	@Override
	public void continueResult(Object result) {
		if (!this.hasStarted) {
			this.currentState = result;
			this.hasStarted = true;
		} else {
			if (this.currentLink != null) {
				this.currentState = this.currentLink.link(this.currentState, result);
				// Clearing the link means each link combines exactly one later result.
				this.currentLink = null;				
			} else {
				throw new IllegalStateException("cannot handle without link");				
			}
		}		
	}

	@Override
	public void addLink(ILink link) {
		if (this.currentLink == null) {
			this.currentLink = link;		
		} else {
			throw new IllegalStateException("cannot handle another link");
		}
	}

	@Override
	public Object finish() {
		return this.currentState;
	}

	@Override
	public long getDriverId() {
		return this.driverId;
	}

}
