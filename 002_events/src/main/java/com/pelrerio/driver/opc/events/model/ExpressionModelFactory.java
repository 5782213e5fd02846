/*
 * Builds the model object for an ExpressionType through one shared instance. create maps each type
 * to its model class. For function-level types it can also add generated value children, counting
 * them with the function's own input and output counts. The importer calls it with expansion off.
 */
package com.pelrerio.driver.opc.events.model;

import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.expression.group.GroupExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.InputNodeExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.OutputNodeExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.ValueExpressionModel;
import com.pelrerio.driver.opc.events.expression.operator.AbstractFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.AndOperatorModel;
import com.pelrerio.driver.opc.events.expression.operator.EqualFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.GreaterEqualFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.GreaterThanFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.LessEqualFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.LessThanFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.OnChangeFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.OrOperatorModel;

public class ExpressionModelFactory {

	/**
	 * The only instance, since the constructor is private.
	 */
	public static ExpressionModelFactory instance = new ExpressionModelFactory();

	private ExpressionModelFactory() {
	}

	public AbstractEventModel create(ExpressionType type, boolean expandChildren) {
		AbstractEventModel model = null;
		// A null type throws NullPointerException from the switch itself.
		switch (type) { 
		case Input:
			model = new InputNodeExpressionModel();
			break;
		case Output:
			model = new OutputNodeExpressionModel();
			break;
		case Value:
			model = new ValueExpressionModel();
			break;
		case And:
			model = new AndOperatorModel();
			break;
		case Or:
			model = new OrOperatorModel();
			break;
		case Group:
			model = new GroupExpressionModel();
			break;
		case OnChange:
			model = new OnChangeFunctionModel();
			break;
		case LessThan:
			model = new LessThanFunctionModel();
			break;
		case LessEqual:
			model = new LessEqualFunctionModel();
			break;
		case GreaterEqual:
			model = new GreaterEqualFunctionModel();
			break;
		case Equal:
			model = new EqualFunctionModel();
			break;
		case GreaterThan:
			model = new GreaterThanFunctionModel();
			break;
		default:
			// Reached by Undefinded, which has no model class.
			throw new IllegalArgumentException("there is no buisness object for this type " + type + "!");
		}

		// child creation
		int level = type.getLevel();
		// Only function-level types can get generated children; default-level models are returned
		// exactly as built.
		switch (level) {
		case ExpressionType.ExpressionConstants.LEVEL_FUNCTIONS:
			if (expandChildren) {
				// create child model defined by "spec" of the function
				createFunctionStructure((AbstractFunctionModel) model);
			}
			break;
		}
		// created model
		return model;
	}

	private void createFunctionStructure(AbstractFunctionModel bo) {
		int inCount = bo.getInCount();
		int outCount = bo.getOutCount();

		// create children and add to function
		// in
		for (int i = 0; i < inCount; i++) {
			AbstractEventModel child = new ValueExpressionModel();
			bo.addChild(child);
		}
		// out
		for (int i = 0; i < outCount; i++) {
			AbstractEventModel child = new ValueExpressionModel();
			bo.addChild(child);
		}
	}
}
