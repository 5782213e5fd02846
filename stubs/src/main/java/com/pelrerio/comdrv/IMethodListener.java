// Stand-in for the host runtime's method listener: a driver that serves client method calls.
package com.pelrerio.comdrv;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.CallMethodResult;

public interface IMethodListener {
	CallMethodResult callMethod(NodeId objectId, NodeId methodId, Variant[] inputArguments);
}
