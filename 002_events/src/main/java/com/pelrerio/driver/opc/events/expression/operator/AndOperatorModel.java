/*
 * Logical AND link over two Boolean results, shown as "&". The second operand is unboxed only when
 * the first is true, and a null operand throws NullPointerException.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.model.ExpressionType;

public class AndOperatorModel extends AbstractFunctionModel {

	public AndOperatorModel() {
		super(ExpressionType.And);
	}

	@Override
	public Object link(Object objectFirst, Object objectSecond) {
		if ((Boolean) objectFirst == true && (Boolean) objectSecond == true) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getStringVariant() {
		return "&";
	}

}
