// Stand-in for the OPC UA stack's TimestampsToReturn; the stand-in keeps no timestamps.
package org.opcfoundation.ua.core;

/**
 * Only Both exists here; the stack's enum also has Source, Server and Neither.
 */
public enum TimestampsToReturn {
	Both
}
