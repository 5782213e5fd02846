// Stand-in for the OPC UA stack's DataValue: a Variant with its StatusCode.
package org.opcfoundation.ua.builtintypes;

/**
 * Keeps no source or server timestamps, unlike the stack's DataValue.
 */
public class DataValue {
	private final Variant value;
	private final StatusCode statusCode;

	public DataValue(Variant value) {
		this(value, StatusCode.GOOD);
	}

	public DataValue(StatusCode statusCode) {
		this(Variant.NULL, statusCode);
	}

	public DataValue(Variant value, StatusCode statusCode) {
		this.value = value;
		this.statusCode = statusCode;
	}

	public Variant getValue() {
		return value;
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}

	@Override
	public String toString() {
		return value + " " + statusCode;
	}
}
