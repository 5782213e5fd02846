// Stand-in for the OPC UA stack's NodeId: a namespace index with a numeric or string identifier.
package org.opcfoundation.ua.builtintypes;

import java.util.Objects;

/**
 * Holds only numeric and string identifiers; the stack's NodeId also holds GUID and opaque ones,
 * which parseNodeId here refuses with IllegalArgumentException.
 */
public final class NodeId {
	public static final NodeId NULL = new NodeId(0, 0);

	private final int namespaceIndex;
	private final Object value;

	public NodeId(int namespaceIndex, int value) {
		this.namespaceIndex = namespaceIndex;
		this.value = value;
	}

	public NodeId(int namespaceIndex, String value) {
		this.namespaceIndex = namespaceIndex;
		this.value = value;
	}

	/** Reads "ns=2;s=Tank.Level", "ns=1;i=1001" or "i=2255" (namespace 0). */
	public static NodeId parseNodeId(String text) {
		int ns = 0;
		String id = text.trim();
		if (id.startsWith("ns=")) {
			int sep = id.indexOf(';');
			if (sep < 0) {
				throw new IllegalArgumentException("no identifier in " + text);
			}
			ns = Integer.parseInt(id.substring(3, sep));
			id = id.substring(sep + 1);
		}
		if (id.startsWith("i=")) {
			return new NodeId(ns, Integer.parseInt(id.substring(2)));
		}
		if (id.startsWith("s=")) {
			return new NodeId(ns, id.substring(2));
		}
		throw new IllegalArgumentException("unknown identifier type in " + text);
	}

	public static boolean isNull(NodeId nodeId) {
		return nodeId == null || NULL.equals(nodeId);
	}

	public int getNamespaceIndex() {
		return namespaceIndex;
	}

	/** The identifier in its text form, "i=1001" or "s=Tank.Level". */
	public String getIdentifierText() {
		return (value instanceof Integer ? "i=" : "s=") + value;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof NodeId && ((NodeId) obj).namespaceIndex == namespaceIndex
				&& ((NodeId) obj).value.equals(value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespaceIndex, value);
	}

	@Override
	public String toString() {
		return (namespaceIndex == 0 ? "" : "ns=" + namespaceIndex + ";") + getIdentifierText();
	}
}
