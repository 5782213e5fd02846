package com.pelrerio.driver.opc.events.dp;

import org.opcfoundation.ua.builtintypes.NodeId;

/**
 * A tree node that stands for a node of the server: a dp, or an event definition whose node id is
 * its event type.
 */
public abstract class AbstractDatapointModel extends AbstractEventModel {
	/**
	 * Both fields start non-null: NodeId.NULL until a node or event type is set, and an empty
	 * name.
	 */
	private NodeId nodeId = NodeId.NULL;
	private String displayname = "";

	public NodeId getNodeId() {
		return this.nodeId;
	}

	public void setNodeId(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	public String getDisplayname() {
		return this.displayname;
	}

	public void setDisplayname(String displayname) {
		this.displayname = displayname;
	}
}
