/*
 * Receives subscription notifications and copies data values from target nodes to their mapped
 * server nodes through ComDRVManager under drvId. The event overload only prints a message.
 * setManager must be called before data notifications arrive.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import opc.client.application.listener.SubscriptionNotificationListener;
import opc.client.service.EventElement;
import opc.client.service.MonitoredItem;
import opc.client.service.Subscription;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class AggregatedNotificationHandler implements SubscriptionNotificationListener {
	private long drvId = 0;
	private AggregatedDRVManager manager;
	ComDRVManager drvMan = ComDRVManager.getDRVManager();

	public void setDrvId(long drvId) {
		this.drvId = drvId;
	}
	
	/**
	 * Event notifications are not forwarded to the server.
	 */
	@Override
	public void receiveNotificationMessage(Subscription subscription,
			EventElement[] events) {
		// this one is for events
		System.out.println("notified");
	}

	@Override
	public void receiveNotificationMessage(Subscription subscription,
			MonitoredItem monitoredItem, DataValue value) {
		// The lookup uses the target node id, so only mapped target nodes are written.
		if (manager.getFromTarget2Server().containsKey(monitoredItem.getNodeId())) {
			// Unlike AggregatedDataChangeHandler, the value is passed without drv2Prog conversion,
			// the attribute array is empty, and the returned statuses are discarded.
			drvMan.writeFromDriver(
					new NodeId[]{manager.getFromTarget2Server().get(monitoredItem.getNodeId()).getServerNodeId()},
					new UnsignedInteger[]{},
					new String[1],
					new DataValue[]{value}, 
					new Long[]{drvId});
		}
		// Printed for every data notification, including those on unmapped nodes.
		System.out.println("notified");
	}

	public void setManager(AggregatedDRVManager manager) {
		this.manager = manager;
	}
}
