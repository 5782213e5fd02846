/*
 * Function node tied to a NodeId, which starts as NodeId.NULL, with the in count set to 0. As a
 * link it returns null for any operands, so the outer context's running value becomes null. Its
 * string form is the NodeId text.
 */
package com.pelrerio.driver.opc.events.expression.operator;

import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.common.NamespaceTable;

public class OnChangeFunctionModel extends AbstractFunctionModel {
	private NodeId nodeId = NodeId.NULL;
	
	public OnChangeFunctionModel() {
		super(ExpressionType.OnChange);
		setInCount(0);
	}

	public void setNodeId(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	@Override
	public Object link(Object objectFirst, Object objectSecond) {
		return null;
	}

	@Override
	public String getStringVariant() {
		// Any id that NodeId.isNull accepts prints as the text of NodeId.NULL.
		if (NodeId.isNull(this.nodeId)) {
			return NodeId.NULL.toString();
		} else {
			return nodeId.toString();			
		}		
	}
	
	/** The namespace is written as its URI, as EventsImporter reads it. */
	@Override
	public String toXMLFormat(NamespaceTable nsTable) {
		String xml = "";
		// The namespace index is looked up in the given table, and a semicolon separates the URI
		// from the identifier text.
		xml += "      <nodeid value=\"" + nsTable.getUri(nodeId.getNamespaceIndex()) + ";" + nodeId.getIdentifierText() + "\" /> \n";		
		return xml;
	}

}
