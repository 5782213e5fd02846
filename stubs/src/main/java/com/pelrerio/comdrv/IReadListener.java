// Stand-in for the host runtime's read listener: a driver that serves client reads of its nodes.
package com.pelrerio.comdrv;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;

public interface IReadListener {
	boolean prepareRead(NodeId nodeId);

	/** The value for the client, or null when the driver does not handle the node. */
	DataValue syncReadValue(NodeId nodeId, long dpState);

	StatusCode asyncReadValue(NodeId nodeId, long dpState);
}
