package com.pelrerio.driver.opc.events.expression.io;

import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.common.NamespaceTable;

public class ValueExpressionModel extends AbstractValueOperatorModel {

	public ValueExpressionModel() {
		super(ExpressionType.Value);
	}

	@Override
	public String toXMLFormat(NamespaceTable nsTable) {
		String xml = "";
		// An empty variant writes no element at all. Otherwise the Java class name and the
		// toString of the value, escaped for XML, go into the attributes.
		if (!getVariant().isEmpty()) {			
			String value = getVariant().getValue().toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
			xml += "      <value datatype=\""+ getVariant().getCompositeClass().getName() + "\" value=\"" + value +"\" /> \n";
		}
		return xml;
	}

	@Override
	public String getStringVariant() {
		return getVariant().toString(false);
	}

	@Override
	public void evaluate(IEvaluation evaluationContext) {
		// The raw Java value is passed on, not the Variant; Variant.NULL gives null.
		evaluationContext.continueResult(getVariant().getValue());
	}

}
