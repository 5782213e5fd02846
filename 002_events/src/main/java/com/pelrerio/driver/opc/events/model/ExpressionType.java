/*
 * Names each kind of expression node and gives it a level. I/O nodes, constants and groups are at
 * the default level, and OnChange and the comparisons are at the function level. The factory uses
 * the level to decide whether it may generate children, and getExpressions filters the types by
 * level.
 */
package com.pelrerio.driver.opc.events.model;

import java.util.ArrayList;
import java.util.List;

public enum ExpressionType {

	// I/O nodes
	Input( ExpressionConstants.LEVEL_DEFAULT),
	Output( ExpressionConstants.LEVEL_DEFAULT),

	// constant
	Value( ExpressionConstants.LEVEL_DEFAULT),

	// expression group
	
	And( ExpressionConstants.LEVEL_DEFAULT),
	Or( ExpressionConstants.LEVEL_DEFAULT),
	Group( ExpressionConstants.LEVEL_DEFAULT),
	
	/**
	 * Has no model in ExpressionModelFactory, so create throws for it.
	 */
	Undefinded( ExpressionConstants.LEVEL_DEFAULT),

	// functions 
	OnChange( ExpressionConstants.LEVEL_FUNCTIONS),

	// comparison functions 
	LessThan( ExpressionConstants.LEVEL_FUNCTIONS),

	LessEqual( ExpressionConstants.LEVEL_FUNCTIONS),

	Equal( ExpressionConstants.LEVEL_FUNCTIONS),
	
	GreaterThan( ExpressionConstants.LEVEL_FUNCTIONS),
	
	GreaterEqual( ExpressionConstants.LEVEL_FUNCTIONS);
	
	/**
	 * The constructor always replaces the -1 with one of the two level constants.
	 */
	int level = -1;
	private ExpressionType(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
	
	/**
	 * Holds the same types in the same order as values().
	 */
	public static ExpressionType[] getAllExpressions() {
		List<ExpressionType> values = new ArrayList<>();
		for (ExpressionType v : values()) {
			values.add(v);
		}
		return values.toArray(new ExpressionType[0]);
	}
	
	/**
	 * With LEVEL_FUNCTIONS this returns the six types from OnChange to GreaterEqual; a level that
	 * no type uses gives an empty array.
	 */
	public static ExpressionType[] getExpressions(int level) {
		List<ExpressionType> values = new ArrayList<>();
		for (ExpressionType v : values()) {
			if(level == v.getLevel()) {
				values.add(v);
			}
		}
		return values.toArray(new ExpressionType[0]);
	}
	
	public static class ExpressionConstants {

		public static final int LEVEL_DEFAULT = 0;
		
		public final static int LEVEL_FUNCTIONS = 1;
	}
}
