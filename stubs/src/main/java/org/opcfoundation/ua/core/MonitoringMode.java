// Stand-in for the OPC UA stack's MonitoringMode.
package org.opcfoundation.ua.core;

/**
 * Only Reporting exists here; the stack's enum also has Disabled and Sampling.
 */
public enum MonitoringMode {
	Reporting
}
