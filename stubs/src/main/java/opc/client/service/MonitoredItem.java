// Stand-in for the OPC UA client SDK's MonitoredItem: passes each new value of its node to its
// data change listeners.
package opc.client.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import opc.client.application.listener.DataChangeMonitorListener;
import opc.client.application.listener.MonitorListener;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;

public class MonitoredItem {
	private final NodeId nodeId;
	private final List<MonitorListener> listeners = new ArrayList<>();

	public MonitoredItem(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	public NodeId getNodeId() {
		return nodeId;
	}

	public void addMonitorListener(MonitorListener[] listeners) {
		this.listeners.addAll(Arrays.asList(listeners));
	}

	public void dataChanged(DataValue newValue, DataValue oldValue) {
		for (MonitorListener listener : new ArrayList<>(listeners)) {
			if (listener instanceof DataChangeMonitorListener) {
				((DataChangeMonitorListener) listener).monitorDataChange(this, newValue, oldValue);
			}
		}
	}
}
