// Stand-in for the OPC UA client SDK's MonitorListener: any listener of a monitored item.
package opc.client.application.listener;

public interface MonitorListener {
}
