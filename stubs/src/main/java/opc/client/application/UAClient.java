// Stand-in for the OPC UA client SDK's UAClient. A session opens on an opc.tcp:// endpoint and is
// served from the host stand-in's own address space, whose nodes of other namespaces play the
// target server. Another address, or a call without the open session, throws.
package opc.client.application;

import com.pelrerio.comdrv.AddressSpace;
import com.pelrerio.comdrv.ComDRVManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import opc.client.application.listener.MonitorListener;
import opc.client.service.MonitoredItem;
import opc.client.service.Session;
import opc.client.service.Subscription;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class UAClient {
	private Session session;
	private int subscriptions;
	private final Map<MonitoredItem, BiConsumer<DataValue, DataValue>> observers = new HashMap<>();

	public Session createSession(String endpointUrl) throws ServiceResultException {
		try {
			URI uri = new URI(endpointUrl);
			if (!"opc.tcp".equals(uri.getScheme()) || uri.getHost() == null) {
				throw new ServiceResultException("not an opc.tcp endpoint: " + endpointUrl);
			}
		} catch (URISyntaxException | NullPointerException e) {
			throw new ServiceResultException("not an opc.tcp endpoint: " + endpointUrl);
		}
		session = new Session();
		return session;
	}

	public void closeSession() {
		session = null;
	}

	public Session getActiveSession() {
		return session;
	}

	public DataValue read1(Session session, NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			QualifiedName dataEncoding, double maxAge, TimestampsToReturn timestamps) throws ServiceResultException {
		// Any attribute but DisplayName answers the whole Value and the index range is ignored,
		// where OPC UA answers the attribute and elements asked for.
		return server(session).read(nodeId, attributeId);
	}

	/** Writes the value, or with an index range only those elements of the stored array. */
	public StatusCode write1(Session session, NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			DataValue value) throws ServiceResultException {
		return server(session).write(nodeId, indexRange, value);
	}

	public Subscription createSubscription(Session session) throws ServiceResultException {
		server(session);
		return new Subscription(new UnsignedInteger(++subscriptions));
	}

	/** From now on each change of the node's value reaches the item's data change listeners. */
	public MonitoredItem createMonitoredItem(Session session, UnsignedInteger subscriptionId, NodeId nodeId,
			UnsignedInteger attributeId, String indexRange, QualifiedName dataEncoding, Double samplingInterval,
			ExtensionObject filter, UnsignedInteger queueSize, Boolean discardOldest, MonitoringMode monitoringMode,
			TimestampsToReturn timestamps, MonitorListener listener) throws ServiceResultException {
		MonitoredItem item = new MonitoredItem(nodeId);
		// Every change is reported whatever the monitoring mode, where OPC UA reports nothing for
		// a disabled item.
		BiConsumer<DataValue, DataValue> observer = item::dataChanged;
		server(session).observe(nodeId, observer);
		observers.put(item, observer);
		if (listener != null) {
			item.addMonitorListener(new MonitorListener[] { listener });
		}
		return item;
	}

	/** The item's node's changes no longer reach it. */
	public void deleteMonitoredItem(Session session, UnsignedInteger subscriptionId, MonitoredItem item)
			throws ServiceResultException {
		server(session).unobserve(item.getNodeId(), observers.remove(item));
	}

	private AddressSpace server(Session session) throws ServiceResultException {
		if (session == null || session != this.session) {
			throw new ServiceResultException("no open session");
		}
		return ComDRVManager.getDRVManager().getAddressSpace();
	}
}
