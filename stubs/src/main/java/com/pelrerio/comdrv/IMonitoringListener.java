// Stand-in for the host runtime's monitoring listener: a driver told of client monitored items and
// event subscriptions.
package com.pelrerio.comdrv;

import opc.sdk.core.node.Node;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.core.MonitoredItemCreateRequest;
import org.opcfoundation.ua.core.MonitoredItemModifyRequest;

public interface IMonitoringListener {
	/** Called by the host once the driver has started. */
	default void connectMonitoring() {
	}

	StatusCode registerNotification(Node node, MonitoredItemCreateRequest request);

	StatusCode modifyNotification(NodeId nodeId, MonitoredItemModifyRequest request);

	StatusCode unregisterNotification(NodeId nodeId);

	StatusCode registerEvent(Node node, MonitoredItemCreateRequest request);

	StatusCode unregisterEvent(NodeId nodeId);
}
