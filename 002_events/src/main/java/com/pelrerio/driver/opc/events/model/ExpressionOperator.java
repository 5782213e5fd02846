/*
 * Gives each comparison or change operator the symbol written for it, and lists those symbols in
 * declaration order.
 */
package com.pelrerio.driver.opc.events.model;

import java.util.ArrayList;
import java.util.List;

public enum ExpressionOperator {

	// unary
	onChange("onChange"),

	// comparison operators

	LessThan("<"),

	LessEqual("<="),

	Equal("=="),
	
	GreaterThan(">"),
	
	GreaterEqual(">=");

	private String operator = "";
	private ExpressionOperator(String operator) {
		this.operator = operator;
	}
	
	public String getOperator() {
		return operator;
	}
	
	/**
	 * Returns {"onChange", "<", "<=", "==", ">", ">="}, which follows the constant order.
	 */
	public static String[] getSyntaxValues() {
		List<String> values = new ArrayList<>();
		for (ExpressionOperator operator : values()) {
			values.add(operator.getOperator());
		}
		return values.toArray(new String[0]);
	}
}
