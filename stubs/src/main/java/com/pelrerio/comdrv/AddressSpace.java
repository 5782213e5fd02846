// Stand-in for the host server's address space: node values and display names held in memory,
// loaded from a nodes file. Nodes of other namespaces also play the target server of the
// aggregated driver (see opc.client.application.UAClient).
package com.pelrerio.comdrv;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.Attributes;

public class AddressSpace {
	private final Map<NodeId, DataValue> values = new HashMap<>();
	private final Map<NodeId, String> displayNames = new HashMap<>();
	private final Map<NodeId, List<BiConsumer<DataValue, DataValue>>> observers = new HashMap<>();

	/**
	 * Reads lines "node id TAB type TAB value [TAB display name]"; lines starting with "#" are
	 * comments. A type ending in "[]" takes comma-separated values.
	 */
	public void load(Path nodesFile) throws IOException {
		for (String line : Files.readAllLines(nodesFile)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] fields = line.split("\t");
			if (fields.length < 3) {
				throw new IOException("node line needs a node id, a type and a value: " + line);
			}
			define(NodeId.parseNodeId(fields[0]), new DataValue(new Variant(parse(fields[1], fields[2]))),
					fields.length > 3 ? fields[3] : fields[0]);
		}
	}

	public void define(NodeId nodeId, DataValue value, String displayName) {
		values.put(nodeId, value);
		displayNames.put(nodeId, displayName);
	}

	public boolean contains(NodeId nodeId) {
		return values.containsKey(nodeId);
	}

	/** The Value or DisplayName attribute; BAD for an unknown node. */
	public DataValue read(NodeId nodeId, UnsignedInteger attributeId) {
		if (!contains(nodeId)) {
			return new DataValue(StatusCode.BAD);
		}
		if (Attributes.DisplayName.equals(attributeId)) {
			return new DataValue(new Variant(new LocalizedText(displayNames.get(nodeId))));
		}
		// Every attribute but DisplayName answers the Value in this stub, where an OPC UA server
		// answers the attribute asked for.
		return values.get(nodeId);
	}

	/**
	 * Stores the value, or with an index range ("2", "1:3") only those elements of the stored
	 * array, and reports a changed value to the node's observers. BAD for an unknown node, a value
	 * of another type than the stored one, or a range that does not fit.
	 */
	public StatusCode write(NodeId nodeId, String indexRange, DataValue value) {
		DataValue old = values.get(nodeId);
		if (old == null) {
			return StatusCode.BAD;
		}
		DataValue stored = value;
		Object target = old.getValue().getValue();
		Object given = value.getValue().getValue();
		if (indexRange == null && target != null && given != null && target.getClass() != given.getClass()) {
			return StatusCode.BAD;
		}
		if (indexRange != null) {
			Object[] elements = given instanceof Object[] ? (Object[]) given : new Object[] { given };
			String[] bounds = indexRange.split(":");
			try {
				// "1:1" is taken here as element 1 alone, though OPC UA rejects a range whose two
				// bounds are equal.
				int first = Integer.parseInt(bounds[0].trim());
				int last = Integer.parseInt(bounds[bounds.length - 1].trim());
				if (!(target instanceof Object[]) || first < 0 || last >= ((Object[]) target).length
						|| elements.length != last - first + 1) {
					return StatusCode.BAD;
				}
				Object[] array = ((Object[]) target).clone();
				System.arraycopy(elements, 0, array, first, elements.length);
				stored = new DataValue(new Variant(array), value.getStatusCode());
			} catch (NumberFormatException | ArrayStoreException e) {
				return StatusCode.BAD;
			}
		}
		values.put(nodeId, stored);
		if (!Objects.deepEquals(old.getValue().getValue(), stored.getValue().getValue())
				|| old.getStatusCode() != stored.getStatusCode()) {
			for (BiConsumer<DataValue, DataValue> observer : new ArrayList<>(observers.getOrDefault(nodeId, List.of()))) {
				observer.accept(stored, old);
			}
		}
		return StatusCode.GOOD;
	}

	/** Calls the observer with the new and the old value each time the node's value changes. */
	public void observe(NodeId nodeId, BiConsumer<DataValue, DataValue> observer) {
		observers.computeIfAbsent(nodeId, n -> new ArrayList<>()).add(observer);
	}

	public void unobserve(NodeId nodeId, BiConsumer<DataValue, DataValue> observer) {
		observers.getOrDefault(nodeId, new ArrayList<>()).remove(observer);
	}

	/**
	 * A value of the named type: Boolean, Byte, Short, Integer, Long, Float, Double, String,
	 * UnsignedByte, UnsignedShort, UnsignedInteger or UnsignedLong, with "[]" for an array of
	 * comma-separated values.
	 */
	public static Object parse(String type, String text) {
		try {
			boolean array = type.endsWith("[]");
			String name = array ? type.substring(0, type.length() - 2) : type;
			Class<?> elementType = Class.forName((name.startsWith("Unsigned") ? "org.opcfoundation.ua.builtintypes."
					: "java.lang.") + name);
			if (!array) {
				return parseScalar(elementType, text);
			}
			String[] items = text.isEmpty() ? new String[0] : text.split(",");
			Object[] values = (Object[]) Array.newInstance(elementType, items.length);
			for (int i = 0; i < items.length; i++) {
				values[i] = parseScalar(elementType, items[i]);
			}
			return values;
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new IllegalArgumentException("not a " + type + ": " + text, e);
		}
	}

	private static Object parseScalar(Class<?> type, String text) throws ReflectiveOperationException {
		if (type == String.class) {
			return text;
		}
		if (type.getName().startsWith("org.")) {
			return type.getConstructor(long.class).newInstance(Long.parseLong(text.trim()));
		}
		return type.getMethod("valueOf", String.class).invoke(null, text.trim());
	}
}
