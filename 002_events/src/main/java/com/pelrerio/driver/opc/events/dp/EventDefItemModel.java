package com.pelrerio.driver.opc.events.dp;

import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;

/**
 * One event definition of a dp: the expression tree that decides whether the event fires, with the
 * message and severity of the fired event. Its node id is the event type.
 */
public class EventDefItemModel extends AbstractDatapointModel {
	private String message = "";
	private int severity = 0;

	/**
	 * Expression children are evaluated in order in the given context, so their operands and links
	 * form one chain.
	 */
	@Override
	public void evaluate(IEvaluation evaluationContext) {
		for (AbstractEventModel eventModel : getChildren()) {
			// Children other than expressions are skipped. The event's result therefore depends
			// only on the expression chain.
			if (eventModel instanceof AbstractExpressionModel) {
				eventModel.evaluate(evaluationContext);
			}
		}
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getSeverity() {
		return this.severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}
}
