/*
 * Registers itself as the outer context's pending link before evaluating its children as a group.
 * The group value then arrives as the second operand, and the running result is the first.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.dp.ILink;
import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.expression.group.GroupExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

public abstract class AbstractFunctionModel extends GroupExpressionModel implements ILink {

	public AbstractFunctionModel(ExpressionType type) {
		super(type);
	}

	@Override
	public void evaluate(IEvaluation evaluationContext) {
		evaluationContext.addLink(this);
		super.evaluate(evaluationContext);
	}

}
