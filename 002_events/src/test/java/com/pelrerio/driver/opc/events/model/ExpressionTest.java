/*
 * Builds expression trees by hand and through EventsImporter, then checks how they evaluate and
 * how they print. expression makes a model of a given type through the factory and attaches
 * children. evaluate hangs its arguments under an EventDefItemModel, runs it in a fresh
 * DefaultEvaluationContext and returns context.finish(). Children are evaluated in order, so the
 * list value, operator(value) reads as "left operator right". importExpression wraps XML in the
 * datapoints structure and takes the expression out of the single dp's event.
 */
package com.pelrerio.driver.opc.events.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.dp.EventDefItemModel;
import com.pelrerio.driver.opc.events.dp.EventDpItemModel;
import com.pelrerio.driver.opc.events.evaluation.DefaultEvaluationContext;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.InputNodeExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.ValueExpressionModel;
import com.pelrerio.driver.opc.events.expression.operator.GreaterThanFunctionModel;
import com.pelrerio.driver.opc.events.expression.operator.OnChangeFunctionModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.NamespaceTable;

/** The evaluation rules of the expression trees, and their text forms. */
public class ExpressionTest {
	/**
	 * Index 0 is the standard namespace and index 1 the server's URI, so ns=1 is written as
	 * urn:pelrerio:server.
	 */
	private static final NamespaceTable NAMESPACES = NamespaceTable
			.createFromArray(new String[] { "http://opcfoundation.org/UA/", "urn:pelrerio:server" });

	private static AbstractEventModel expression(ExpressionType type, AbstractEventModel... children) {
		AbstractEventModel model = ExpressionModelFactory.instance.create(type, false);
		for (AbstractEventModel child : children) {
			model.addChild(child);
		}
		return model;
	}

	private static AbstractEventModel value(Object value) {
		ValueExpressionModel model = new ValueExpressionModel();
		model.setVariant(new Variant(value));
		return model;
	}

	private static Object evaluate(AbstractEventModel... children) {
		EventDefItemModel event = new EventDefItemModel();
		for (AbstractEventModel child : children) {
			event.addChild(child);
		}
		DefaultEvaluationContext context = new DefaultEvaluationContext(1);
		event.evaluate(context);
		return context.finish();
	}

	@Test
	public void linksJoinOperandsInOrder() {
		// 3 > 2 is true and 3 <= 2.5 is false, so Integer and Double operands compare as numbers.
		assertEquals(true, evaluate(value(3), expression(ExpressionType.GreaterThan, value(2))));
		assertEquals(false, evaluate(value(3), expression(ExpressionType.LessEqual, value(2.5))));
		DefaultEvaluationContext context = new DefaultEvaluationContext(1);
		// A second operand with no link between, or two links in a row, throws
		// IllegalStateException.
		context.continueResult(1);
		assertThrows(IllegalStateException.class, () -> context.continueResult(2));
		context.addLink(new GreaterThanFunctionModel());
		assertThrows(IllegalStateException.class, () -> context.addLink(new GreaterThanFunctionModel()));
	}

	@Test
	public void groupsCombineWithAndOr() {
		// The first group is 3 < 2, which is false. The second is 2 == 2.0f, which is true because
		// an Integer and a Float compare equal numerically.
		AbstractEventModel falseGroup = expression(ExpressionType.Group, value(3), expression(ExpressionType.LessThan, value(2)));
		AbstractEventModel trueGroup = expression(ExpressionType.Group, value(2), expression(ExpressionType.Equal, value(2.0f)));
		// false AND true is false, false OR true is true, and true AND true is true.
		assertEquals(false, evaluate(falseGroup, expression(ExpressionType.And, trueGroup)));
		assertEquals(true, evaluate(falseGroup, expression(ExpressionType.Or, trueGroup)));
		assertEquals(true, evaluate(trueGroup, expression(ExpressionType.And, trueGroup)));
	}

	@Test
	public void comparingNonNumbersThrows() {
		// Comparing a String operand with a number throws rather than giving false.
		assertThrows(IllegalStateException.class,
				() -> evaluate(value("high"), expression(ExpressionType.GreaterEqual, value(1))));
	}

	private static AbstractEventModel importExpression(String type, String content) throws IOException {
		// The smallest structure the importer accepts: datapoints, then dp, then event, then
		// expression.
		String xml = "<datapoints><dp><event><expression type=\"" + type + "\">" + content + "</expression></event></dp></datapoints>";
		List<EventDpItemModel> dps = new EventsImporter()
				.loadDPs(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), NAMESPACES);
		// The first dp's first child is the event, and the event's first child is the expression.
		return dps.get(0).getChildren()[0].getChildren()[0];
	}

	@Test
	public void nodeIdLinesImportBack() throws Exception {
		InputNodeExpressionModel input = new InputNodeExpressionModel();
		input.setNodeId(NodeId.parseNodeId("ns=1;s=Tank.Level"));
		String line = input.toXMLFormat(NAMESPACES);
		// The namespace index is written as its URI, followed by ';' and the identifier text.
		assertEquals("      <nodeid value=\"urn:pelrerio:server;s=Tank.Level\" /> \n", line);
		assertEquals("ns=1;s=Tank.Level", input.getStringVariant());
		// Reading the line back turns the URI into index 1 again, so the NodeId is unchanged.
		assertEquals(input.getNodeId(), ((InputNodeExpressionModel) importExpression("Input", line)).getNodeId());

		OnChangeFunctionModel onChange = new OnChangeFunctionModel();
		onChange.setNodeId(input.getNodeId());
		// OnChange also carries a node id, and its XML form round-trips the same way.
		AbstractEventModel imported = importExpression("OnChange", onChange.toXMLFormat(NAMESPACES));
		assertEquals("ns=1;s=Tank.Level", ((OnChangeFunctionModel) imported).getStringVariant());
	}

	@Test
	public void valuesOfOtherThanValueTypesAreRefused() {
		// The importer refuses a datatype class that is not a value type and reports it as
		// IOException.
		assertThrows(IOException.class,
				() -> importExpression("Value", "<value datatype=\"java.lang.StringBuilder\" value=\"80\" />"));
	}

	@Test
	public void expressionsHaveTheirTextForms() {
		assertEquals("&", ((AbstractExpressionModel) expression(ExpressionType.And)).getStringVariant());
		assertEquals(">=", ((AbstractExpressionModel) expression(ExpressionType.GreaterEqual)).getStringVariant());
		assertEquals("80.0", ((AbstractExpressionModel) value(80.0)).getStringVariant());
		assertEquals("      <value datatype=\"java.lang.Double\" value=\"80.0\" /> \n",
				((AbstractExpressionModel) value(80.0)).toXMLFormat(NAMESPACES));
		// LEVEL_FUNCTIONS lists the six functions in this order, and getSyntaxValues below gives
		// their text forms in the same order.
		assertArrayEquals(new ExpressionType[] { ExpressionType.OnChange, ExpressionType.LessThan, ExpressionType.LessEqual,
				ExpressionType.Equal, ExpressionType.GreaterThan, ExpressionType.GreaterEqual },
				ExpressionType.getExpressions(ExpressionType.ExpressionConstants.LEVEL_FUNCTIONS));
		// 13 expression types exist in total.
		assertEquals(13, ExpressionType.getAllExpressions().length);
		assertArrayEquals(new String[] { "onChange", "<", "<=", "==", ">", ">=" }, ExpressionOperator.getSyntaxValues());
	}
}
