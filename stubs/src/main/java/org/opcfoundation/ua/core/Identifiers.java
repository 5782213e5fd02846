// Stand-in for the OPC UA stack's standard node ids (namespace 0).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;

/**
 * Holds only these ids; the stack's Identifiers lists every standard node.
 */
public interface Identifiers {
	NodeId BaseEventType = new NodeId(0, 2041);
	NodeId Server_NamespaceArray = new NodeId(0, 2255);
	NodeId Server_ServerStatus_StartTime = new NodeId(0, 2257);
	NodeId Server_ServerStatus_BuildInfo = new NodeId(0, 2260);
	NodeId Server_ServerStatus_BuildInfo_ProductName = new NodeId(0, 2261);
	NodeId Server_ServerStatus_BuildInfo_ProductUri = new NodeId(0, 2262);
	NodeId Server_ServerStatus_BuildInfo_ManufacturerName = new NodeId(0, 2263);
	NodeId Server_ServerStatus_BuildInfo_SoftwareVersion = new NodeId(0, 2264);
	NodeId Server_ServerStatus_BuildInfo_BuildNumber = new NodeId(0, 2265);
	NodeId Server_ServerStatus_BuildInfo_BuildDate = new NodeId(0, 2266);
}
