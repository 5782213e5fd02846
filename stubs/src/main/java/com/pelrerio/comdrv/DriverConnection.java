// Stand-in for the host runtime's driver connection table: which driver serves client reads and
// writes of a node.
package com.pelrerio.comdrv;

import java.util.HashMap;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class DriverConnection {
	/** Mode 1: client requests of the node go to the driver. */
	public static final byte MODE_DRIVER = 1;

	private final ComDRVManager manager;
	private final Map<NodeId, Long> readConnected = new HashMap<>();
	private final Map<NodeId, Long> writeConnected = new HashMap<>();

	DriverConnection(ComDRVManager manager) {
		this.manager = manager;
	}

	public void setDriverReadConnected(NodeId nodeId, boolean connected, byte mode, long drvId) {
		connect(readConnected, nodeId, connected && mode == MODE_DRIVER, drvId);
	}

	public void setDriverWriteConnected(NodeId nodeId, boolean connected, byte mode, long drvId) {
		connect(writeConnected, nodeId, connected && mode == MODE_DRIVER, drvId);
	}

	private static void connect(Map<NodeId, Long> table, NodeId nodeId, boolean toDriver, long drvId) {
		if (toDriver) {
			table.put(nodeId, drvId);
		} else {
			table.remove(nodeId);
		}
	}

	/** The driver that serves client reads of the node, or null. */
	Long readDriver(NodeId nodeId) {
		return readConnected.get(nodeId);
	}

	/** The driver that serves client writes of the node, or null. */
	Long writeDriver(NodeId nodeId) {
		return writeConnected.get(nodeId);
	}

	/** The stored value of the node, as the server holds it. */
	public DataValue readFromDriver(NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			QualifiedName dataEncoding, long drvId, double maxAge, TimestampsToReturn timestamps) {
		return manager.readFromDriver(nodeId, attributeId, indexRange, dataEncoding, drvId, maxAge, timestamps);
	}
}
