/*
 * Equality link for numeric operands, shown as "=", with the in count set to 1. Both values are
 * wrapped in Variants and compared as floats, so 1 and 1.0 are equal, and so are 16777217 and
 * 16777216 because float rounds both to the same value. Operands that Variant does not report as
 * numbers throw IllegalStateException.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.Variant;

public class EqualFunctionModel extends AbstractFunctionModel  {

	public EqualFunctionModel() {
		super(ExpressionType.Equal);
		setInCount(1);
	}

	@Override
	public Object link(Object objectFirst, Object objectSecond) {
		Variant first = new Variant(objectFirst);
		Variant second = new Variant(objectSecond);
		
		if (first.isNumber() && second.isNumber()) {
			float firstValue = first.toNumber().floatValue();
			float secondValue = second.toNumber().floatValue();
			if (firstValue == secondValue) {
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
		return "=";
	}

}
