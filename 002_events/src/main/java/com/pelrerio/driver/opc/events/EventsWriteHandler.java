/*
 * Write listener that turns writes to watched input nodes into fired OPC UA events. All four write
 * entry points call lookup, which finds the definitions registered for the written node in the
 * events map shared with EventsNotificationHandler. Each definition is evaluated in its own
 * DefaultEvaluationContext. When a result is Boolean true, fire builds a BaseEventState through
 * constructEvent and fillbasic and hands it to the driver manager.
 */
package com.pelrerio.driver.opc.events;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.comdrv.IWriteListener;
import com.pelrerio.driver.opc.events.dp.AbstractEventModel;
import com.pelrerio.driver.opc.events.dp.EventDefItemModel;
import com.pelrerio.driver.opc.events.dp.EventDpItemModel;
import com.pelrerio.driver.opc.events.evaluation.DefaultEvaluationContext;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import opc.sdk.ua.classes.PropertyState;
import opc.sdk.ua.classes.event.BaseEventState;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.core.Identifiers;

/**
 * a write handler for event evaluation
 */
public class EventsWriteHandler implements IWriteListener {

	private Map<NodeId, EventDpItemModel> datapoints;

	private Map<NodeId, List<EventDefItemModel>> events;

	private long drvId;

	public EventsWriteHandler(long drvId, Map<NodeId, EventDpItemModel> dps, Map<NodeId, List<EventDefItemModel>> events) {
		this.drvId = drvId;
		this.datapoints = dps;
		this.events = events;
	}

	@Override
	public boolean prepareWrite(NodeId nodeId) {
		// Returns false for every node.
		return false;
	}

	@Override
	public StatusCode asyncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, long senderState) {
		return lookup(nodeId, value);
	}

	private StatusCode lookup(NodeId nodeId, DataValue value) {
		List<EventDefItemModel> event = events.get(nodeId);
		if (event == null) {
			// A node that no registerEvent call has mapped gets BAD.
			return StatusCode.BAD;
		}
		for (EventDefItemModel evt : event) {
			// A fresh context per definition keeps one definition's evaluation state out of the
			// next.
			DefaultEvaluationContext ctx = new DefaultEvaluationContext(drvId);
			// run through the structure
			evt.evaluate(ctx);
			Object result = ctx.finish();
			// A null, non-Boolean or false result fires nothing; every definition is still
			// evaluated, and GOOD is returned.
			if (result != null) {
				// Only Boolean true fires an event. A definition message "Tank high" becomes "Tank
				// high | Result: true".
				if (result instanceof Boolean) {
					if ((Boolean) result) {
						// fire event
						fire(evt, nodeId, evt, evt.getMessage() + " | Result: " + result);
					}
				}

			}
		}
		return StatusCode.GOOD;
	}

	/**
	 * The only caller passes the same definition as item and evt. The event is reported on the
	 * written node with drvId, using one-element parallel arrays.
	 */
	private void fire(AbstractEventModel item, NodeId nodeId, EventDefItemModel evt, String message) {
		NodeId[] nodeIds = new NodeId[] { nodeId };
		BaseEventState event = constructEvent(item, evt, message);
		BaseEventState[] eventstates = new BaseEventState[] { event };
		Long[] dpStates = new Long[] { drvId };
		ComDRVManager.getDRVManager().fireEventFromDriver(nodeIds, eventstates, dpStates);
	}

	/**
	 * The event type is the definition's own node id, falling back to BaseEventType when that id
	 * is null. The source node and name come from the definition's parent, which must be an
	 * EventDpItemModel or the cast throws.
	 */
	private BaseEventState constructEvent(AbstractEventModel item, EventDefItemModel evt, String message) {
		// fill eventDetails
		
		NodeId eventTypeId = ((EventDefItemModel) item).getNodeId();
		//if no event type node id is set, we use the base event type
		if(NodeId.isNull(eventTypeId)){
			eventTypeId = Identifiers.BaseEventType;
		}
		EventDpItemModel parent = (EventDpItemModel) item.getParent();
		NodeId sourceNodeId = parent.getNodeId();
		String sourceNodeName = parent.getDisplayname();

		BaseEventState eventState = new BaseEventState(null);
		fillbasic(eventState, eventTypeId, item, sourceNodeId, sourceNodeName, evt.getSeverity(), message);
		return eventState;
	}

	/**
	 * Each field is wrapped in a PropertyState created with eventState as its parent and then set
	 * on the event.
	 */
	private void fillbasic(BaseEventState eventState, NodeId eventTypeId, AbstractEventModel item, NodeId sourceNodeId, String sourceNodeName, int severity, String message) {
		// Generate Event Id
		byte[] randomId = createEventId();

		PropertyState<byte[]> eventId = new PropertyState<byte[]>(eventState);
		eventId.setValue(randomId);
		eventState.setEventId(eventId);

		// Set EventType
		PropertyState<NodeId> eventType = new PropertyState<NodeId>(eventState);
		eventType.setValue(eventTypeId);
		eventState.setEventType(eventType);

		// Set Message
		PropertyState<LocalizedText> eventMessage = new PropertyState<LocalizedText>(eventState);
		eventMessage.setValue(new LocalizedText(message));
		eventState.setMessage(eventMessage);

		// Set Severity
		PropertyState<UnsignedShort> eventSeverity = new PropertyState<UnsignedShort>(eventState);
		eventSeverity.setValue(UnsignedShort.valueOf(severity));
		eventState.setSeverity(eventSeverity);

		// Set Source Name
		PropertyState<String> sourceName = new PropertyState<String>(eventState);
		sourceName.setValue(sourceNodeName);
		eventState.setSourceName(sourceName);

		// Set Time
		PropertyState<DateTime> time = new PropertyState<DateTime>(eventState);
		// The time is taken when the event is built, not read from the written DataValue.
		time.setValue(DateTime.currentTime());
		eventState.setTime(time);

		// Set SourceNode
		PropertyState<NodeId> source = new PropertyState<NodeId>(eventState);
		source.setValue(sourceNodeId);
		eventState.setSourceNode(source);

	}

	/**
	 * Builds a 16 byte event id from a random UUID.
	 */
	private byte[] createEventId() {
		// The most significant 8 bytes are written first and DataOutputStream writes big-endian,
		// so the result is always 16 bytes.
		UUID evtId = UUID.randomUUID();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeLong(evtId.getMostSignificantBits());
			dos.writeLong(evtId.getLeastSignificantBits());
			dos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toByteArray();
	}

	@Override
	public StatusCode asyncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, String indexRange, long senderState) {
		return lookup(nodeId, value);
	}

	@Override
	public StatusCode syncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, long senderState) {
		return lookup(nodeId, value);
	}

	@Override
	public StatusCode syncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, String indexRange, long senderState) {
		return lookup(nodeId, value);
	}

}
