// Stand-in for the OPC UA stack's MonitoringParameters of a monitored item request.
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/**
 * Lacks the stack's ClientHandle, which the stack's constructor takes as its first argument.
 */
public class MonitoringParameters {
	private final Double samplingInterval;
	private final ExtensionObject filter;
	private final UnsignedInteger queueSize;
	private final Boolean discardOldest;

	public MonitoringParameters(Double samplingInterval, ExtensionObject filter, UnsignedInteger queueSize,
			Boolean discardOldest) {
		this.samplingInterval = samplingInterval;
		this.filter = filter;
		this.queueSize = queueSize;
		this.discardOldest = discardOldest;
	}

	public Double getSamplingInterval() {
		return samplingInterval;
	}

	public ExtensionObject getFilter() {
		return filter;
	}

	public UnsignedInteger getQueueSize() {
		return queueSize;
	}

	public Boolean getDiscardOldest() {
		return discardOldest;
	}
}
