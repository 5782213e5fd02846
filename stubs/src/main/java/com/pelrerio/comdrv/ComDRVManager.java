// Stand-in for the host runtime's driver manager: one in-memory address space that the drivers
// read and write, the listeners they register, and the client requests an OPC UA client of the
// server would cause (read, write, monitor, subscribe to events, call).
package com.pelrerio.comdrv;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import opc.sdk.core.node.Node;
import opc.sdk.ua.classes.event.BaseEventState;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.CallMethodResult;
import org.opcfoundation.ua.core.MonitoredItemCreateRequest;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.MonitoringParameters;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class ComDRVManager {
	private static final ComDRVManager MANAGER = new ComDRVManager();

	private AddressSpace addressSpace;
	private ResourceManager resourceManager;
	private Map<Long, IReadListener> readListeners;
	private Map<Long, IWriteListener> writeListeners;
	private List<IMonitoringListener> monitoringListeners;
	private List<IMethodListener> methodListeners;
	private Map<NodeId, List<Consumer<BaseEventState>>> eventSubscribers;

	private ComDRVManager() {
		reset();
	}

	public static ComDRVManager getDRVManager() {
		return MANAGER;
	}

	private void reset() {
		addressSpace = new AddressSpace();
		resourceManager = new ResourceManager(new DriverConnection(this));
		readListeners = new HashMap<>();
		writeListeners = new HashMap<>();
		monitoringListeners = new ArrayList<>();
		methodListeners = new ArrayList<>();
		eventSubscribers = new HashMap<>();
	}

	/** Starts the server anew with the nodes of the file, no listeners and no subscriptions. */
	public void load(Path nodesFile) throws IOException {
		reset();
		addressSpace.load(nodesFile);
	}

	public AddressSpace getAddressSpace() {
		return addressSpace;
	}

	public ResourceManager getResourceManager() {
		return resourceManager;
	}

	// ---- driver side

	public DataValue readFromDriver(NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			QualifiedName dataEncoding, long drvId, double maxAge, TimestampsToReturn timestamps) {
		return addressSpace.read(nodeId, attributeId);
	}

	public DataValue[] readFromDriver(NodeId[] nodeIds, UnsignedInteger[] attributeIds, String[] indexRanges,
			QualifiedName[] dataEncodings, Long[] drvIds, double maxAge, TimestampsToReturn timestamps) {
		DataValue[] values = new DataValue[nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++) {
			values[i] = addressSpace.read(nodeIds[i], attributeIds[i]);
		}
		return values;
	}

	/** Stores each value (the server's own nodes are added when missing) and answers a status each. */
	public StatusCode[] writeFromDriver(NodeId[] nodeIds, UnsignedInteger[] attributeIds, String[] indexRanges,
			DataValue[] values, Long[] drvIds) {
		StatusCode[] status = new StatusCode[nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++) {
			if (!addressSpace.contains(nodeIds[i])) {
				addressSpace.define(nodeIds[i], values[i], nodeIds[i].toString());
			}
			status[i] = addressSpace.write(nodeIds[i], indexRanges[i], values[i]);
		}
		return status;
	}

	public void addReadListener(long drvId, IReadListener listener) {
		readListeners.put(drvId, listener);
	}

	public void addWriteListener(long drvId, IWriteListener listener) {
		writeListeners.put(drvId, listener);
	}

	public void addMonitoringListener(IMonitoringListener listener) {
		monitoringListeners.add(listener);
	}

	public void addMethodListener(IMethodListener listener) {
		methodListeners.add(listener);
	}

	public List<IMonitoringListener> getMonitoringListeners() {
		return monitoringListeners;
	}

	/** Delivers each event to the clients subscribed to its node or to its source node. */
	public void fireEventFromDriver(NodeId[] nodeIds, BaseEventState[] events, Long[] drvIds) {
		for (int i = 0; i < events.length; i++) {
			List<Consumer<BaseEventState>> subscribers = new ArrayList<>(eventSubscribers.getOrDefault(nodeIds[i], List.of()));
			NodeId source = events[i].getSourceNode().getValue();
			if (!nodeIds[i].equals(source)) {
				subscribers.addAll(eventSubscribers.getOrDefault(source, List.of()));
			}
			for (Consumer<BaseEventState> subscriber : subscribers) {
				subscriber.accept(events[i]);
			}
		}
	}

	// ---- client side

	/** A client read: served by the driver that read-connected the node, else the stored value. */
	public DataValue read(NodeId nodeId) {
		Long drvId = resourceManager.getDriverConnection().readDriver(nodeId);
		DataValue value = drvId == null || !readListeners.containsKey(drvId) ? null
				: readListeners.get(drvId).syncReadValue(nodeId, 0);
		return value != null ? value : addressSpace.read(nodeId, Attributes.Value);
	}

	/**
	 * A client write, whole or of an index range: stores the value, then hands it to the driver
	 * that write-connected the node and answers that driver's status.
	 */
	public StatusCode write(NodeId nodeId, String indexRange, DataValue value) {
		DataValue old = addressSpace.read(nodeId, Attributes.Value);
		StatusCode status = addressSpace.write(nodeId, indexRange, value);
		Long drvId = resourceManager.getDriverConnection().writeDriver(nodeId);
		if (!status.isGood() || drvId == null || !writeListeners.containsKey(drvId)) {
			return status;
		}
		IWriteListener listener = writeListeners.get(drvId);
		StatusCode answer = indexRange == null ? listener.syncWriteValue(nodeId, value, old, 0)
				: listener.syncWriteValue(nodeId, value, old, indexRange, 0);
		return answer != null ? answer : status;
	}

	/** A client monitored item: the drivers are told, then each new value goes to the client. */
	public void monitor(NodeId nodeId, BiConsumer<NodeId, DataValue> client) {
		for (IMonitoringListener listener : new ArrayList<>(monitoringListeners)) {
			listener.registerNotification(new Node(nodeId), createRequest());
		}
		addressSpace.observe(nodeId, (newValue, oldValue) -> client.accept(nodeId, newValue));
	}

	/** A client subscription to the events of a node. */
	public void subscribeEvents(NodeId nodeId, Consumer<BaseEventState> client) {
		for (IMonitoringListener listener : new ArrayList<>(monitoringListeners)) {
			listener.registerEvent(new Node(nodeId), createRequest());
		}
		eventSubscribers.computeIfAbsent(nodeId, n -> new ArrayList<>()).add(client);
	}

	/** A client method call: the first result a method listener gives, or null. */
	public CallMethodResult call(NodeId objectId, NodeId methodId, Variant[] inputArguments) {
		for (IMethodListener listener : methodListeners) {
			CallMethodResult result = listener.callMethod(objectId, methodId, inputArguments);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	private static MonitoredItemCreateRequest createRequest() {
		return new MonitoredItemCreateRequest(MonitoringMode.Reporting,
				new MonitoringParameters(1000.0, null, new UnsignedInteger(1), Boolean.TRUE));
	}
}
