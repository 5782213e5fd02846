/*
 * Logical OR link over two Boolean results, shown as "|". It returns false only when both are
 * false; the second operand is unboxed only when the first is false, and a null operand throws.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.model.ExpressionType;

public class OrOperatorModel extends AbstractFunctionModel {

	public OrOperatorModel() {
		super(ExpressionType.Or);
	}

	@Override
	public Object link(Object objectFirst, Object objectSecond) {
		if ((Boolean) objectFirst == false && (Boolean) objectSecond == false) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String getStringVariant() {
		return "|";
	}

}
