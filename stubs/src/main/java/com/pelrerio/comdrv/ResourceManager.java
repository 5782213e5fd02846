// Stand-in for the host runtime's resource manager: the runtime folder and the driver connections.
package com.pelrerio.comdrv;

import java.io.File;

public class ResourceManager {
	private final DriverConnection driverConnection;

	ResourceManager(DriverConnection driverConnection) {
		this.driverConnection = driverConnection;
	}

	/** The working folder, ending with a separator. */
	public String getRuntimeDir() {
		return new File("").getAbsolutePath() + File.separator;
	}

	public DriverConnection getDriverConnection() {
		return driverConnection;
	}
}
