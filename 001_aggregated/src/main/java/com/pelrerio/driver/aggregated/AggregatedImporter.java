/*
 * Parses a datapoints XML stream into a list of AggregatedDPItem, one item per dp element. loadDPs
 * creates the list and gives it to DatapointsParser. The parser appends a fresh item at each dp
 * start tag. It fills that item from the value attribute of the child elements that follow, and
 * the dp end tag closes it. Server node ids are resolved against the given namespace table while
 * parsing, but target ids are kept as text. A parse or I/O failure is logged, and the items built
 * before it are still returned.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.common.NamespaceTable;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the items of datapoints.com: one {@code <dp>} element per mapping, each property a child
 * element with a value attribute.
 */
public class AggregatedImporter {
	private static Logger logger = Logger.getLogger(AggregatedImporter.class.getName());

	public static List<AggregatedDPItem> loadDPs(InputStream stream, NamespaceTable uris) {
		List<AggregatedDPItem> dps = new ArrayList<AggregatedDPItem>();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The parser gets a Reader rather than bytes, so the stream is always decoded as UTF-8
			// whatever encoding the XML declares.
			factory.newSAXParser().parse(new InputSource(new InputStreamReader(stream, StandardCharsets.UTF_8)),
					new DatapointsParser(dps, uris));
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// Items appended before the failure stay in the list that is returned.
			logger.log(Level.SEVERE, e.getMessage());
		}
		return dps;
	}

	/**
	 * The handler appends straight into the caller's list. current is the item of the open dp
	 * element, or null outside one.
	 */
	static class DatapointsParser extends DefaultHandler {
		private NamespaceTable uris = null;
		private List<AggregatedDPItem> nodes = null;
		private AggregatedDPItem current = null;

		DatapointsParser(List<AggregatedDPItem> nodes, NamespaceTable uris) {
			this.nodes = nodes;
			this.uris = uris;
		}

		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes)
				throws SAXException {
			String value = attributes.getValue("value");
			// Names are matched against the qualified name. A dp start appends its item at once,
			// so a dp with no recognised children still gives an item with default fields.
			if ("dp".compareTo(name) == 0) {
				current = new AggregatedDPItem();
				nodes.add(current);
			} else if (current == null || value == null) {
				return;
			} else if ("servernodeid".compareTo(name) == 0) {
				current.setServerNodeId(resolve(value));
			} else if ("targetnodeid".compareTo(name) == 0) {
				// resolved later against the target server's namespaces
				current.setLoadedTargetNodeId(value);
			} else if ("active".compareTo(name) == 0) {
				// parseBoolean gives true only for "true" in any letter case. Any other text, such
				// as "1" or "yes", sets false; the same holds for read and write.
				current.setActive(Boolean.parseBoolean(value));
			} else if ("read".compareTo(name) == 0) {
				current.setRead(Boolean.parseBoolean(value));
			} else if ("write".compareTo(name) == 0) {
				current.setWrite(Boolean.parseBoolean(value));
			} else if ("serverbrowsepath".compareTo(name) == 0) {
				current.setServerBrowsePath(value);
			} else if ("serverdisplayname".compareTo(name) == 0) {
				current.setServerDisplayName(value);
			} else if ("targetbrowsepath".compareTo(name) == 0) {
				current.setTargetBrowsePath(value);
			} else if ("targetdisplayname".compareTo(name) == 0) {
				current.setTargetDisplayName(value);
			}
		}

		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			// Clearing current makes any property elements after the dp end tag be ignored until
			// the next dp starts.
			if ("dp".compareTo(name) == 0) {
				current = null;
			}
		}

		/** "<namespace uri>;<id>" with the URI replaced by its index in the server's table. */
		private NodeId resolve(String value) {
			// NodeId.NULL stays the result unless the text splits into exactly two parts and the
			// URI is in the table.
			NodeId nodeid = NodeId.NULL;
			try {
				String[] items = value.split(";");
				if (items != null && items.length == 2) {
					// A leading "ns=" on the first part is removed before the lookup. For example,
					// "urn:x;s=Tank" with urn:x at index 2 becomes "ns=2;s=Tank". An identifier
					// that itself contains ';' splits into more than two parts and gives NULL.
					int nsindex = uris.getIndex(items[0].replace("ns=", ""));
					if (nsindex != -1) {
						nodeid = NodeId.parseNodeId("ns=" + nsindex + ";" + items[1]);
					}
				}
			} catch (IllegalArgumentException ex) {
				// A malformed identifier that parseNodeId rejects is logged, and the item keeps
				// NodeId.NULL.
				logger.log(Level.SEVERE, ex.getMessage());
			}
			return nodeid;
		}
	}
}
