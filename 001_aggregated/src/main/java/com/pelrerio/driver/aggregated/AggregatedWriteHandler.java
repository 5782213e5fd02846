/*
 * Serves synchronous writes to server nodes by writing the value to the Value attribute of the
 * mapped target node over the device's active session. The target's status code is returned.
 * Failures give BAD and unmapped nodes give null. Asynchronous writes and prepareWrite do nothing.
 * The device and manager must be set before the first write.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.IWriteListener;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;

public class AggregatedWriteHandler implements IWriteListener {
	private AggregatedDevice device = null;
	private AggregatedDRVManager manager = null;
	/**
	 * Only stored and returned through setDrvId and detDrvId; no write in this class uses it.
	 */
	private long drvId;
	/**
	 * Asynchronous writes are not handled and return no status.
	 */
	@Override
	public StatusCode asyncWriteValue(NodeId nodeId,
			DataValue value, DataValue oldValue,
			long dpState) {
		return null;
	}

	@Override
	public boolean prepareWrite(NodeId nodeId) {
		// False for every node, so no write is prepared here.
		return false;
	}

	@Override
	public StatusCode syncWriteValue(NodeId nodeid, DataValue value,
			DataValue oldValue, long dpState) {
		// Null signals that the node has no target mapping and nothing was written.
		if (manager.getFromServer2Target().containsKey(nodeid)) {
			try {
				// Passes a null index range, so the whole value is written; oldValue and dpState
				// are not used.
				return device.getUaclient().write1(device.getUaclient().getActiveSession(), 
						manager.getFromServer2Target().get(nodeid).getTargetNodeId(),
						Attributes.Value, null, value);
			} catch (ServiceResultException e) {
				e.printStackTrace();
				// A communication failure is reported as BAD rather than propagated.
				return StatusCode.BAD;
			}
		} else {
			return null;
		}
	}

	/**
	 * Same as the overload above, except the index range is passed through to the target write, so
	 * only part of an array value can be replaced.
	 */
	@Override
	public StatusCode syncWriteValue(NodeId nodeid,
			DataValue value, DataValue oldValue,
			String indexRange, long dpState) {
		if (manager.getFromServer2Target().containsKey(nodeid)) {
			try {
				return device.getUaclient().write1(device.getUaclient().getActiveSession(), 
						manager.getFromServer2Target().get(nodeid).getTargetNodeId(),
						Attributes.Value, indexRange, value);
			} catch (ServiceResultException e) {
				e.printStackTrace();
				return StatusCode.BAD;
			}
		} else {
			return null;
		}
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
	 * The ranged asynchronous write is also a no-op returning null.
	 */
	@Override
	public StatusCode asyncWriteValue(NodeId nodeId,
			DataValue value, DataValue oldValue,
			String indexRange, long senderState) {
		return null;
	}

	@Override
	public void setDrvId(long id) {
		this.drvId = id;
	}

	/**
	 * Returns the id stored by setDrvId, or 0 if it was never set.
	 */
	@Override
	public long detDrvId() {
		return drvId;
	}
}
