// Stand-in for the host runtime's driver base class: what the host sets and calls on a driver.
package com.pelrerio.comdrv;

public abstract class ComDRV {
	protected ComDRVManager drvManager = ComDRVManager.getDRVManager();
	protected long drvId;
	protected String drvName;
	protected ComDevice device;
	protected long state;

	public void setDrvId(long drvId) {
		this.drvId = drvId;
	}

	public void setDrvName(String drvName) {
		this.drvName = drvName;
	}

	public String getDriverName() {
		return drvName;
	}

	public ComDevice getDevice() {
		return device;
	}

	public long getState() {
		return state;
	}

	/** The namespace URI of the nodes this driver serves. */
	public String getDrvNameSpace() {
		return "urn:pelrerio:comdrv:" + getClass().getPackageName();
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public abstract void initialize();

	public abstract boolean doStartup();

	public abstract boolean doWork();

	public abstract boolean doFinish();

	public abstract void checkCommunication();

	public abstract void setDrvReconnectTimeout(String timeout);
}
