// Stand-in for the OPC UA stack's MonitoredItemModifyRequest; the drivers only pass it on.
package org.opcfoundation.ua.core;

public class MonitoredItemModifyRequest {
}
