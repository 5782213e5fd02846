// Stand-in for the host runtime's extended driver base class. The host's licensing is not rebuilt:
// the stand-in only declares the product code a driver answers and grants nothing.
package com.pelrerio.comdrv;

import org.opcfoundation.ua.common.NamespaceTable;

public abstract class ExtendedComDRV extends ComDRV {
	private NamespaceTable namespaceTable;

	public abstract void setDrvProperties(String drvProperties);

	public abstract long getLicenseProductCode();

	public NamespaceTable getNamespaceTable() {
		return namespaceTable;
	}

	public void setNamespaceTable(NamespaceTable namespaceTable) {
		this.namespaceTable = namespaceTable;
	}
}
