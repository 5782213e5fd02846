/*
 * Evaluates a datapoint item by running only its EventDefItemModel children, in insertion order,
 * against the caller's context.
 */
package com.pelrerio.driver.opc.events.dp;

import com.pelrerio.driver.opc.events.evaluation.IEvaluation;

public class EventDpItemModel extends AbstractDatapointModel {
	
	@Override
	public void evaluate(IEvaluation evaluationContext) {
		for (AbstractEventModel eventModel : getChildren()) {
			if (eventModel instanceof EventDefItemModel) {
				eventModel.evaluate(evaluationContext);
			}
		}
	}
	
}
