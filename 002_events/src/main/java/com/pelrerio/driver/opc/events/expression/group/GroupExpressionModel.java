/*
 * Evaluates its expression children as a nested sub-expression and passes the folded value to the
 * outer context as a single result. The in and out counts start at -1, and only subclasses set
 * them.
 */
package com.pelrerio.driver.opc.events.expression.group;

import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.evaluation.DefaultEvaluationContext;
import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.common.NamespaceTable;

public class GroupExpressionModel extends AbstractExpressionModel {
	private int inCount = - 1;
	private int outCount = - 1;
	
	public GroupExpressionModel() {
		super(ExpressionType.Group);
	}

	protected GroupExpressionModel(ExpressionType type) {
		super(type);
	}

	@Override
	public String getStringVariant() {
		return "";
	}	
	
	@Override
	public String toXMLFormat(NamespaceTable nsTable) {
		return "";
	}

	@Override
	public void evaluate(IEvaluation evaluationContext) {
		// A fresh context keeps the children's results and links apart from the outer context,
		// which may already hold a pending link from AbstractFunctionModel.
		DefaultEvaluationContext localEvalCtx = new DefaultEvaluationContext(evaluationContext.getDriverId());
		for (AbstractEventModel eventModel : getChildren()) {
			if (eventModel instanceof AbstractExpressionModel) {
				eventModel.evaluate(localEvalCtx);
			}
		}
		// With no expression children, finish yields null, and the outer context takes that null
		// as the result.
		evaluationContext.continueResult(localEvalCtx.finish());
	}

	public int getInCount() {
		return inCount;
	}
	
	public int getOutCount() {
		return outCount;
	}
	
	protected void setInCount(int count) {
		this.inCount = count;
	}
	
	protected void setOutCount(int count) {
		this.outCount = count;
	}


}
