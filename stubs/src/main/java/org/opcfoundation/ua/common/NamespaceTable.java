// Stand-in for the OPC UA stack's NamespaceTable: namespace URIs by index.
package org.opcfoundation.ua.common;

import java.util.Arrays;
import java.util.List;

public class NamespaceTable {
	private final List<String> uris;

	private NamespaceTable(String[] uris) {
		this.uris = Arrays.asList(uris);
	}

	public static NamespaceTable createFromArray(String[] uris) {
		return new NamespaceTable(uris);
	}

	/** The index of the URI, -1 when the table lacks it. */
	public int getIndex(String uri) {
		return uris.indexOf(uri);
	}

	public String getUri(int index) {
		return uris.get(index);
	}
}
