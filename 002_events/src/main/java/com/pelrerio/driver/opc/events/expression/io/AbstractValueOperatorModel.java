/*
 * Base for expression nodes that carry a constant OPC UA Variant. It stays Variant.NULL until
 * setVariant replaces it, and subclasses decide how it is rendered and evaluated.
 */
package com.pelrerio.driver.opc.events.expression.io;

import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.Variant;

public abstract class AbstractValueOperatorModel extends AbstractExpressionModel {
	private Variant variant = Variant.NULL;
	
	public AbstractValueOperatorModel(ExpressionType type) {
		super(type);
	}
	
	public Variant getVariant() {
		return this.variant;
	}
	
	public  void setVariant(Variant variant) {
		this.variant = variant;
	}
	
}
