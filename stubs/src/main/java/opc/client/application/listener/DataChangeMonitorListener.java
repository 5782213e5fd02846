// Stand-in for the OPC UA client SDK's DataChangeMonitorListener: told of each new value of an item.
package opc.client.application.listener;

import opc.client.service.MonitoredItem;

import org.opcfoundation.ua.builtintypes.DataValue;

public interface DataChangeMonitorListener extends MonitorListener {
	void monitorDataChange(MonitoredItem item, DataValue newValue, DataValue oldValue);
}
