// Stand-in for the host runtime's device base type behind a driver's device field.
package com.pelrerio.comdrv;

public abstract class ComDevice {
	/** Opens the connection; the result code is the device state. */
	public abstract long connect();

	public abstract void disconnect();

	/** Bytes received since the last call, or null. */
	public abstract byte[] read();

	public abstract long getDeviceState();
}
