// Stand-in for the OPC UA stack's BuildInfo structure of the server status.
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DateTime;

/**
 * Unlike the stack's BuildInfo, this stub has no getters, so the fields are read back only through
 * toString.
 */
public class BuildInfo {
	private String productUri;
	private String manufacturerName;
	private String productName;
	private String softwareVersion;
	private String buildNumber;
	private DateTime buildDate;

	public void setProductUri(String productUri) {
		this.productUri = productUri;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

	public void setBuildDate(DateTime buildDate) {
		this.buildDate = buildDate;
	}

	@Override
	public String toString() {
		return productName + " " + softwareVersion + " (" + buildNumber + ", " + buildDate + ") by " + manufacturerName
				+ " " + productUri;
	}
}
