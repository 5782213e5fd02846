// Stand-in for the OPC UA SDK's Node: the server node a client request is about.
package opc.sdk.core.node;

import org.opcfoundation.ua.builtintypes.NodeId;

public class Node {
	private final NodeId nodeId;

	public Node(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	public NodeId getNodeId() {
		return nodeId;
	}
}
