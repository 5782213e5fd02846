/*
 * Serves synchronous reads of server nodes by reading the Value attribute of the mapped target
 * node over the device's active session. Unmapped nodes yield null. The asynchronous and prepare
 * hooks do nothing.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.IReadListener;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class AggregatedReadHandler implements IReadListener {
	private AggregatedDevice device = null;
	private AggregatedDRVManager manager = null;
	
	public AggregatedDRVManager getManager() {
		return manager;
	}

	public void setManager(AggregatedDRVManager manager) {
		this.manager = manager;
	}

	/**
	 * Asynchronous reads are not supported and return no status.
	 */
	@Override
	public StatusCode asyncReadValue(NodeId nodeId, long dpState) {
		return null;
	}

	@Override
	public boolean prepareRead(NodeId nodeId) {
		// False for every node, so no read is prepared here.
		return false;
	}

	@Override
	public DataValue syncReadValue(NodeId nodeid, long dpState) {
		// Null for an unmapped node, so no value is supplied for it.
		if (manager.getFromServer2Target().containsKey(nodeid)) {
			try {
				// Reads the target's Value attribute with both timestamps, and the result is
				// returned as the server node's value.
				return device.getUaclient().read1(device.getUaclient().getActiveSession(), 
						manager.getFromServer2Target().get(nodeid).getTargetNodeId(),
						Attributes.Value, null, null, 0.0, TimestampsToReturn.Both);
			} catch (ServiceResultException e) {
				e.printStackTrace();
				// A failed read becomes a DataValue carrying a BAD status instead of an exception.
				return new DataValue(StatusCode.BAD);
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
}
