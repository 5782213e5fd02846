/*
 * Evaluates its expression children one after another in the caller's own context, so their
 * results and links fold into that running value. Unlike GroupExpressionModel, it adds no result
 * of its own.
 */
package com.pelrerio.driver.opc.events.expression.io;

import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

public class OutputNodeExpressionModel extends AbstractIOExpressionModel {

	public OutputNodeExpressionModel() {
		super(ExpressionType.Output);
	}

	@Override
	public void evaluate(IEvaluation evaluationContext) {
		for (AbstractEventModel eventModel : getChildren()) {
			if (eventModel instanceof AbstractExpressionModel) {
				eventModel.evaluate(evaluationContext);
			}
		}
	}

}
