/*
 * Base for expression nodes in the event tree. It adds an ExpressionType tag, which stays
 * Undefinded unless a constructor or setType sets it, and a free-form datatype string. It also
 * requires two renderings: a short string form and an XML fragment resolved against an OPC UA
 * namespace table.
 */
package com.pelrerio.driver.opc.events.expression;

import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.common.NamespaceTable;

public abstract class AbstractExpressionModel extends AbstractEventModel {
	private ExpressionType type = ExpressionType.Undefinded;
	private String datatype = "";
	
	public AbstractExpressionModel() {
	}
	
	public AbstractExpressionModel(ExpressionType type) {
		this.type = type;
	}
	
	public ExpressionType getType() {
		return this.type;
	}
	
	public String getDataType() {
		return datatype;
	}
	
	public void setDataType(String datatype) {
		this.datatype = datatype;
	}
	
	protected void setType(ExpressionType operation) {
		this.type = operation;
	}
	
	public abstract String getStringVariant();
	public abstract String toXMLFormat(NamespaceTable nsTable);
	
}
