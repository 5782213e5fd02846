/*
 * Turns monitoring requests for server nodes into monitored items on the target.
 * registerNotification resolves the target node through the server-to-target map. It creates one
 * subscription on the active session, either in connectMonitoring or on first use. It attaches one
 * shared AggregatedDataChangeHandler to every item, which writes target changes back to the
 * server. Created items are kept per server node so that unregisterNotification can delete them in
 * the order they were registered. The device, manager and drvId must be set before registration.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.IMonitoringListener;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import opc.client.application.listener.MonitorListener;
import opc.client.service.MonitoredItem;
import opc.client.service.Subscription;
import opc.sdk.core.node.Node;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.MonitoredItemCreateRequest;
import org.opcfoundation.ua.core.MonitoredItemModifyRequest;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class AggregatedMonitoringHandler implements
		IMonitoringListener {
	private AggregatedDevice device = null;
	private AggregatedDRVManager manager = null;
	/**
	 * One subscription carries every item this handler creates; unregisterNotification uses its id
	 * to delete them.
	 */
	private Subscription subscription = null;
	private long drvId = 0;
	/**
	 * A single listener is built on first registration and shared by every monitored item, so
	 * drvId must be set before then.
	 */
	private AggregatedDataChangeHandler handler;
	/** The target items created for each server node, deleted again when it is unregistered. */
	private Map<NodeId, List<MonitoredItem>> items = new HashMap<NodeId, List<MonitoredItem>>();
	public long getDrvId() {
		return drvId;
	}
	public void setDrvId(long drvId) {
		this.drvId = drvId;
	}
	@Override
	public void connectMonitoring() {
		try {
			// Any failure here leaves subscription null, so registerNotification tries again
			// later.
			subscription = device.getUaclient().createSubscription(device.getUaclient().getActiveSession());
			subscription.setOnlyValidTimestampPublishValuesAllowed(false);
		} catch (ServiceResultException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public StatusCode modifyNotification(NodeId nodeId,
			MonitoredItemModifyRequest request) {
		// Modification requests are not forwarded to the target.
		return null;
	}

	@Override
	public StatusCode registerNotification(Node node,
			MonitoredItemCreateRequest request) {
		// Only server nodes with a mapping are monitored on the target; all other requests are
		// skipped. Null is returned unless the target item cannot be created.
		if (manager.getFromServer2Target().containsKey(node.getNodeId())) {
			AggregatedDPItem dp = manager.getFromServer2Target().get(node.getNodeId());
			// If creation fails again, subscription stays null and the block below creates no
			// item.
			if (subscription==null){
				try {
					subscription = device.getUaclient().createSubscription(device.getUaclient().getActiveSession());
					subscription.setOnlyValidTimestampPublishValuesAllowed(false);
				} catch (ServiceResultException e) {
					e.printStackTrace();
				}
			}
			// the subscription may already exist from connectMonitoring, so the handler is created on its own
			if (handler==null) {
				handler = new AggregatedDataChangeHandler();
				handler.setDrvId(drvId);
				handler.setManager(manager);
			}
			
			// With no subscription, the request still returns null and nothing is recorded in
			// items.
			if (subscription!=null) {
				try {
					// Sampling interval, filter, queue size, discard policy and monitoring mode
					// are copied from the server request; only the node id and attribute are
					// swapped for the target's.
					MonitoredItem item = device.getUaclient().createMonitoredItem(device.getUaclient().getActiveSession(),
							subscription.getSubscriptionId(),
							dp.getTargetNodeId(),
							Attributes.Value,
							null,
							null,
							request.getRequestedParameters().getSamplingInterval(), 
							request.getRequestedParameters().getFilter(), 
							request.getRequestedParameters().getQueueSize(), 
							request.getRequestedParameters().getDiscardOldest(), 
							request.getMonitoringMode(), 
							TimestampsToReturn.Both, null);
					item.addMonitorListener(new MonitorListener[]{handler});
					// Repeated registrations of one node add to its list; for example, two
					// registrations of node N give the list [a, b].
					items.computeIfAbsent(node.getNodeId(), n -> new ArrayList<MonitoredItem>()).add(item);
				} catch (ServiceResultException e) {
					e.printStackTrace();
					return StatusCode.BAD;
				}
			}
		}
		return null;
	}

	@Override
	public StatusCode unregisterNotification(NodeId nodeId) {
		// One target item of the node is deleted for each server item that is unregistered.
		List<MonitoredItem> nodeItems = items.get(nodeId);
		if (nodeItems != null && !nodeItems.isEmpty()) {
			try {
				// remove(0) takes the oldest item off the list before the delete call runs, so it
				// is dropped from items even if the delete throws; with [a, b], the first call
				// deletes a.
				device.getUaclient().deleteMonitoredItem(device.getUaclient().getActiveSession(),
						subscription.getSubscriptionId(), nodeItems.remove(0));
			} catch (ServiceResultException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public AggregatedDevice getDevice() {
		return device;
	}

	public void setDevice(AggregatedDevice device) {
		this.device = device;
	}

	public AggregatedDRVManager getManager() {
		return manager;
	}

	public void setManager(AggregatedDRVManager manager) {
		this.manager = manager;
	}

	/**
	 * Event registration and change requests are accepted with a null status and nothing is
	 * created on the target.
	 */
	public StatusCode registerEvent(Node node, MonitoredItemCreateRequest itemToCreate) {
		return null;
	}

	public StatusCode unregisterEvent(NodeId nodeId) {
		return null;
	}

	public StatusCode changeEvent(Node node, MonitoredItemModifyRequest itemToChange) {
		return null;
	}

	public StatusCode changeNotification(Node node, MonitoredItemModifyRequest itemToChange) {
		return null;
	}
}
