// Stand-in for the OPC UA stack's MonitoredItemCreateRequest: requested parameters and mode.
package org.opcfoundation.ua.core;

/**
 * Lacks the stack's ItemToMonitor field and constructor argument.
 */
public class MonitoredItemCreateRequest {
	private final MonitoringMode monitoringMode;
	private final MonitoringParameters requestedParameters;

	public MonitoredItemCreateRequest(MonitoringMode monitoringMode, MonitoringParameters requestedParameters) {
		this.monitoringMode = monitoringMode;
		this.requestedParameters = requestedParameters;
	}

	public MonitoringMode getMonitoringMode() {
		return monitoringMode;
	}

	public MonitoringParameters getRequestedParameters() {
		return requestedParameters;
	}
}
