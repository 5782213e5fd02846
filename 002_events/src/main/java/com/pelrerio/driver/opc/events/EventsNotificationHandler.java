/*
 * Monitoring listener that runs when a client subscribes to events on a datapoint. It walks each
 * event definition under that datapoint and its expression tree. For every Input expression it
 * marks the referenced node as write-connected for this driver and records the definition under
 * that node in the shared events map, which EventsWriteHandler consults on writes. unregisterEvent
 * returns GOOD without removing any entry, and the notification methods return null.
 */
package com.pelrerio.driver.opc.events;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.comdrv.IMonitoringListener;
import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.dp.EventDefItemModel;
import com.pelrerio.driver.opc.events.dp.EventDpItemModel;
import com.pelrerio.driver.opc.events.expression.AbstractExpressionModel;
import com.pelrerio.driver.opc.events.expression.io.AbstractIOExpressionModel;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import opc.sdk.core.node.Node;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.core.MonitoredItemCreateRequest;
import org.opcfoundation.ua.core.MonitoredItemModifyRequest;

public class EventsNotificationHandler implements IMonitoringListener {


	 
	private Map<NodeId, EventDpItemModel> datapoints;

	private Map<NodeId, List<EventDefItemModel>> events;
	
	
	/**
	 * The -1 default is always replaced by the constructor argument.
	 */
	private long drvId = -1;

	
	public EventsNotificationHandler(long drvId, Map<NodeId, EventDpItemModel> datapoints, Map<NodeId, List<EventDefItemModel>> events) {
		this.datapoints = datapoints;
		this.drvId = drvId;
		this.events = events;
		
	}

	@Override
	public StatusCode unregisterEvent(NodeId nodeId) {
		return StatusCode.GOOD;
	}

	@Override
	public StatusCode unregisterNotification(NodeId nodeId) {
		return null;
	}

	@Override
	public StatusCode modifyNotification(NodeId nodeId, MonitoredItemModifyRequest itemToModify) {
		return null;
	}

	@Override
	public StatusCode registerEvent(Node node, MonitoredItemCreateRequest itemToCreate) {
		NodeId objectId =node.getNodeId();
		
		EventDpItemModel event = datapoints.get(objectId);
		if (event == null) {
			// A node with no loaded datapoint gets null rather than a status code.
			return null;
		}
		// Only children that are EventDefItemModel are walked; other child types are ignored.
		AbstractEventModel[] evts = event.getChildren();
		for (AbstractEventModel evt : evts) {
			if (evt instanceof EventDefItemModel) {
				evaluateEvent(evt, (EventDefItemModel) evt);
			}
		}
		return StatusCode.GOOD;
	}

	/**
	 * Depth-first walk in which evt is the current subtree while event stays the top-level
	 * definition, so an input at any depth is tied to that definition. For example, an And holding
	 * inputs A and B yields A mapped to [def] and B mapped to [def].
	 */
	private void evaluateEvent(AbstractEventModel evt, EventDefItemModel event) {
		for (AbstractEventModel expression : evt.getChildren()) {
			if (expression instanceof AbstractExpressionModel) {
				ExpressionType type = ((AbstractExpressionModel) expression).getType();
				switch (type) {
				case Input:
					// An Input expression has to be an AbstractIOExpressionModel, or this cast
					// throws ClassCastException.
					NodeId targetId = ((AbstractIOExpressionModel) expression).getNodeId();
					ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverWriteConnected(targetId, true, (byte) 1, drvId);
					addEventToHandler(targetId, event);
					break;
				case And:
					break;
				case Or:
					break;
				case Output:
					break;
				default:
					break;
				}
				// The walk recurses for every expression type, so inputs nested under And, Or or
				// Output are also found.
				evaluateEvent(expression, event);
			}
		}
	}

	private void addEventToHandler(NodeId targetId, EventDefItemModel event) {
		// add event to map
				List<EventDefItemModel> items = events.get(targetId);
				// The list for a target node is created on its first registration.
				if (items == null) {
					items = new ArrayList<EventDefItemModel>();
					events.put(targetId, items);
				}
				// item in list and we dont possibly register for this item twice
				if (items.contains(event)) {
					return;
				}
				items.add(event);
	}

	@Override
	public StatusCode registerNotification(Node node, MonitoredItemCreateRequest itemToCreate) {
		return null;
	}

	
}
