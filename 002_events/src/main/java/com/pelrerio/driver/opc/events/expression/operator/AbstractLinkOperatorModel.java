/*
 * Operator node with no operand of its own: evaluating it only registers it as the pending link,
 * so the next result fed into the same context is combined with the running value. Both of its
 * renderings are empty strings.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.dp.ILink;
import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.common.NamespaceTable;

public abstract class AbstractLinkOperatorModel extends AbstractExpressionModel implements ILink {

	public AbstractLinkOperatorModel(ExpressionType type) {
		super(type);
	}

	@Override
	public void evaluate(IEvaluation evaluationContext) {
		evaluationContext.addLink(this);
	}

	@Override
	public String getStringVariant() {
		return "";
	}
	
	@Override
	public String toXMLFormat(NamespaceTable nsTable) {
		return "";
	}

}
