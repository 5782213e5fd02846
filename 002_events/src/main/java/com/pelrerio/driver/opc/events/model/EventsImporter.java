/*
 * Parses an XML description of datapoints, their events and nested expression trees into a list of
 * EventDpItemModel objects. loadDPs wraps the input as UTF-8 and hands it to a SAX parser with
 * external entities turned off. The inner DatapointsParser builds the tree while elements open,
 * using one current pointer that descends on dp, event and expression and climbs back when those
 * elements close. Three flags record which of those elements enclose the parser and decide which
 * model type the nodeid, name, message, severity and value elements are written to.
 */
package com.pelrerio.driver.opc.events.model;

import com.pelrerio.driver.opc.events.dp.AbstractDatapointModel;
import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.dp.EventDefItemModel;
import com.pelrerio.driver.opc.events.dp.EventDpItemModel;
import com.pelrerio.driver.opc.events.expression.io.AbstractIOExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.ValueExpressionModel;
import com.pelrerio.driver.opc.events.expression.operator.OnChangeFunctionModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.NamespaceTable;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EventsImporter {

	/** The types a value's datatype attribute may name; each is built from its String constructor. */
	private static final List<String> VALUE_TYPES = Arrays.asList("java.lang.Boolean", "java.lang.Byte",
			"java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double",
			"java.lang.String");

	/**
	 * Returns null instead of throwing if the UTF-8 reader cannot be created; parse failures still
	 * arrive as IOException from the InputSource overload.
	 */
	public List<EventDpItemModel> loadDPs(InputStream stream, NamespaceTable uris) throws IOException {

		// Read the datapoints from the UTF-8 encoded XML stream.
		try {
			InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
			InputSource is = new InputSource(isr);
			return loadDPs(is, uris);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/** Fails with an IOException when the file cannot be read or parsed, so no part of it is used. */
	public List<EventDpItemModel> loadDPs(InputSource stream, NamespaceTable uris) throws IOException {
		// Filled by the handler as dp elements open, so after a successful parse it holds one item
		// per dp element in document order.
		List<EventDpItemModel> dps = new ArrayList<EventDpItemModel>();

		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser;
		try {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser = factory.newSAXParser();
			// A new handler is made for each call, so its current pointer and flags never carry
			// over between parses; only the dps list is shared with it.
			DatapointsParser dpparser = new EventsImporter.DatapointsParser(dps, uris);
			parser.parse(stream, dpparser);
		} catch (ParserConfigurationException | SAXException e) {
			// Configuration errors and the SAXExceptions thrown by the handler for bad value
			// elements both leave here as IOException, and the partly filled list is not returned.
			throw new IOException(e);
		}

		return dps;
	}

	class DatapointsParser extends DefaultHandler {

		/**
		 * Used to turn the namespace URI written in each nodeid into a namespace index.
		 */
		private NamespaceTable uris = null;

		// Zwischenergebniss
		private List<EventDpItemModel> nodes = null;

		// Current item
		private AbstractEventModel current = null;

		private AbstractEventModel parent = null;

		/**
		 * Plain booleans rather than depth counters: closing a nested expression sets isExpression
		 * to false even while an enclosing expression is still open.
		 */
		private boolean isDP = false;

		private boolean isEvent = false;

		private boolean isExpression = false;

		public DatapointsParser(List<EventDpItemModel> nodes, NamespaceTable uris) {
			this.nodes = nodes;
			this.uris = uris;
		}

		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes)
				throws SAXException {

			// Matches on the qualified name, and only on exact spellings of the element names.
			if ("dp".compareTo(name) == 0) {
				isDP = true;
				EventDpItemModel newItem = new EventDpItemModel();
				nodes.add(newItem);
				current = newItem;
			} else if ("event".compareTo(name) == 0) {
				isEvent = true;
				EventDefItemModel newItem = new EventDefItemModel();
				// An event has to sit inside a dp, because current is the dp item at this point.
				current.addChild(newItem);
				current = newItem;
			} else if ("expression".compareTo(name) == 0) {
				isExpression = true;
				String type = attributes.getValue("type");

				// valueOf needs the exact constant name, such as type="LessThan"; an unknown or
				// missing type throws a runtime exception that loadDPs does not turn into
				// IOException.
				ExpressionType expression = ExpressionType.valueOf(type);

				// Expansion is off because the function's children come from the nested expression
				// elements in the file.
				AbstractEventModel newItem = ExpressionModelFactory.instance.create(expression, false);
				current.addChild(newItem);
				current = newItem;
			} else if ("nodeid".compareTo(name) == 0) {
				// Stays NULL when the value has the wrong shape or its namespace URI is not in the
				// table.
				NodeId nodeid = NodeId.NULL;
				try {
					String value = attributes.getValue("value");
					// Example: "ns=urn:demo;i=42" splits into two parts; if "urn:demo" has index
					// 2, the id is parsed from "ns=2;i=42".
					String[] items = value.split(";");
					if (items != null && items.length == 2) {
						int nsindex = uris.getIndex(items[0].replace("ns=", ""));
						if (nsindex != -1) {
							nodeid = NodeId.parseNodeId("ns=" + nsindex + ";" + items[1]);
						}
					}
				} catch (NumberFormatException ex) {
					ex.printStackTrace();
				}
				// Inside an expression the target is the expression itself, with OnChange
				// functions handled apart; outside one it is the dp or event model.
				if (isDP && isEvent && isExpression && current instanceof OnChangeFunctionModel) {
					((OnChangeFunctionModel) current).setNodeId(nodeid);
				} else if (isDP && isEvent && isExpression) {
					((AbstractIOExpressionModel) current).setNodeId(nodeid);
				} else {
					((AbstractDatapointModel) current).setNodeId(nodeid);
				}
			} else if ("name".compareTo(name) == 0) {
				String value = attributes.getValue("value");
				// A name is ignored only inside an expression, that is, when all three flags are
				// set.
				if (!isDP || !isEvent || !isExpression) {
					((AbstractDatapointModel) current).setDisplayname(value);
				}
			} else if ("message".compareTo(name) == 0) {
				String value = attributes.getValue("value");

				if (isDP && isEvent) {
					((EventDefItemModel) current).setMessage(value);
				}
			} else if ("severity".compareTo(name) == 0) {
				// Keeps 0 when the value is missing or not an integer, because Integer.parseInt
				// throws NumberFormatException for both.
				int severity = 0;
				try {
					String value = attributes.getValue("value");
					severity = Integer.parseInt(value);
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}
				if (isDP && isEvent) {
					((EventDefItemModel) current).setSeverity(severity);
				}
			} else if ("value".compareTo(name) == 0) {
				// Value elements are read only when the current model is a ValueExpressionModel;
				// anywhere else they are skipped without error.
				if (isDP && isEvent && isExpression && current instanceof ValueExpressionModel) {
					Variant variant = Variant.NULL;
					String datatype = attributes.getValue("datatype");
					String value = attributes.getValue("value");
					// The list is checked before Class.forName, so only those eight classes are
					// ever loaded by reflection here.
					if (!VALUE_TYPES.contains(datatype)) {
						throw new SAXException("datatype " + datatype + " is not a value type");
					}
					try {
						Class<?> cType = Class.forName(datatype);
						Constructor<?> constructor = cType.getConstructor(String.class);
						// Example: datatype "java.lang.Integer" with value "17" calls new
						// Integer("17"), and the Variant holds 17.
						Object instance = constructor.newInstance(value);

						variant = new Variant(instance);
					} catch (ClassNotFoundException | NoSuchMethodException | SecurityException
							| InstantiationException | IllegalAccessException | IllegalArgumentException
							| InvocationTargetException e) {
						// A constructor that rejects its text, such as Integer with "abc", shows
						// up as InvocationTargetException and becomes a SAXException.
						throw new SAXException("value " + value + " is not a " + datatype, e);
					}
					((ValueExpressionModel) current).setVariant(variant);
				}
			}
		}

		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			if ("dp".compareTo(name) == 0) {
				isDP = false;
				// Clearing current means the next dp starts a fresh tree at the top level.
				current = null;
			} else if ("event".compareTo(name) == 0) {
				isEvent = false;
				// Moves current up with getParent so the elements that follow attach one level
				// higher.
				current = current.getParent();
			} else if ("expression".compareTo(name) == 0) {
				isExpression = false;
				current = current.getParent();
			}
		}
	}
}
