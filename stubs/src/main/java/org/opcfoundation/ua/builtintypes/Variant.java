// Stand-in for the OPC UA stack's Variant: holds any value or array of values.
package org.opcfoundation.ua.builtintypes;

import java.util.Arrays;

public class Variant {
	public static final Variant NULL = new Variant(null);

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	/** The class of the value, or of its elements when the value is an array. */
	public Class<?> getCompositeClass() {
		if (value == null) {
			return null;
		}
		return value.getClass().isArray() ? value.getClass().getComponentType() : value.getClass();
	}

	public boolean isEmpty() {
		return value == null;
	}

	public boolean isNumber() {
		return value instanceof Number;
	}

	public Number toNumber() {
		return (Number) value;
	}

	/** The value as text, preceded by its type name in brackets when withType is set. */
	public String toString(boolean withType) {
		String text = value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
		return withType && value != null ? "(" + getCompositeClass().getSimpleName() + ")" + text : text;
	}

	@Override
	public String toString() {
		return toString(false);
	}
}
