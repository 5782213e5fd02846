package com.pelrerio.driver.opc.events.expression.io;

import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.common.NamespaceTable;

/**
 * An expression on a node of the server, which starts as NodeId.NULL.
 */
public abstract class AbstractIOExpressionModel extends AbstractExpressionModel {
	private NodeId nodeId = NodeId.NULL;

	public AbstractIOExpressionModel(ExpressionType type) {
		super(type);
	}

	public NodeId getNodeId() {
		return this.nodeId;
	}

	public void setNodeId(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	@Override
	public String getStringVariant() {
		// Unlike the XML form, this keeps the numeric index, for example ns=1;s=Tank.Level.
		return this.nodeId.toString();
	}

	/**
	 * The namespace is written as its URI, so EventsImporter can resolve it against the table of
	 * the server it loads into.
	 */
	@Override
	public String toXMLFormat(NamespaceTable nsTable) {
		String xml = "";
		// With index 1 mapped to urn:pelrerio:server, ns=1;s=Tank.Level is written as
		// "urn:pelrerio:server;s=Tank.Level".
		xml += "      <nodeid value=\"" + nsTable.getUri(nodeId.getNamespaceIndex()) + ";" + nodeId.getIdentifierText()
				+ "\" /> \n";
		return xml;
	}
}
