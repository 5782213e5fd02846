/*
 * Strict greater-than link, shown as ">", with the in count set to 1. The running result is the
 * left side: 5 then 3 gives true, while 3 then 3.0 gives false. Values are compared as floats, so
 * a NaN side gives false. Non-numeric operands throw IllegalStateException.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.Variant;

public class GreaterThanFunctionModel extends AbstractFunctionModel {

	public GreaterThanFunctionModel() {
		super(ExpressionType.GreaterThan);
		setInCount(1);
	}

	@Override
	public Object link(Object objectFirst, Object objectSecond) {
		Variant first = new Variant(objectFirst);
		Variant second = new Variant(objectSecond);
		
		if (first.isNumber() && second.isNumber()) {
			float firstValue = first.toNumber().floatValue();
			float secondValue = second.toNumber().floatValue();
			if (firstValue > secondValue) {
				return true;				
			} else {
				return false;				
			}
		} else {
			throw new IllegalStateException("cannot compare other than bool or number");
		}
	}

	@Override
	public String getStringVariant() {
		return ">";
	}

}
