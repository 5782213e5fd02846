/*
 * Forwards value changes seen on target nodes to the mapped server nodes. For each change it looks
 * up the item by the monitored node id, converts the value with drv2Prog, and writes it through
 * the shared ComDRVManager under drvId. setManager must be called before the first notification
 * arrives.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import opc.client.application.listener.DataChangeMonitorListener;
import opc.client.service.MonitoredItem;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.Attributes;

public class AggregatedDataChangeHandler implements DataChangeMonitorListener {
	private long drvId = 0;
	private AggregatedDRVManager manager;
	private ComDRVManager drvMan = ComDRVManager.getDRVManager();
	
	public long getDrvId() {
		return drvId;
	}
	public void setDrvId(long drvId) {
		this.drvId = drvId;
	}
	@Override
	public void monitorDataChange(MonitoredItem item, DataValue newValue,
			DataValue oldValue) {
		// Changes on nodes without a mapping are ignored.
		if (manager.getFromTarget2Server().containsKey(item.getNodeId())) {
			AggregatedDPItem dp = manager.getFromTarget2Server().get(item.getNodeId());
			DataValue dv = dp.drv2Prog(newValue);			
			// The four arrays run in parallel with one element each; the single string slot is
			// left null.
			StatusCode[] status = drvMan.writeFromDriver(new NodeId[]{dp.getServerNodeId()},
					new UnsignedInteger[]{Attributes.Value},
					new String[1],
					new DataValue[]{dv}, new Long[]{drvId});
			// Only the first status description is printed, and nothing is returned or thrown to
			// the caller.
			if (status!=null && status.length>0) {
				if (status[0]!=null) {
					System.out.println(status[0].getDescription());
				}
			}
		}	
	}
	public void setManager(AggregatedDRVManager manager) {
		this.manager = manager;
	}	
}
