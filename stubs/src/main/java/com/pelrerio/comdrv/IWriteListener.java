// Stand-in for the host runtime's write listener: a driver that serves client writes of its nodes.
package com.pelrerio.comdrv;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;

public interface IWriteListener {
	boolean prepareWrite(NodeId nodeId);

	StatusCode syncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, long senderState);

	StatusCode syncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, String indexRange, long senderState);

	StatusCode asyncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, long senderState);

	StatusCode asyncWriteValue(NodeId nodeId, DataValue value, DataValue oldValue, String indexRange,
			long senderState);

	default void setDrvId(long id) {
	}

	default long detDrvId() {
		return 0;
	}
}
