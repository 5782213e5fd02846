// Stand-in for the OPC UA stack's UnsignedInteger: an unsigned 32-bit number from 0 to 4294967295.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedInteger extends Number {
	private static final long serialVersionUID = 1L;
	public static final UnsignedInteger MIN_VALUE = new UnsignedInteger(0);
	public static final UnsignedInteger MAX_VALUE = new UnsignedInteger(4294967295L);

	private final long value;

	/** Refuses values outside 0 to 4294967295. */
	public UnsignedInteger(long value) {
		if (value < 0 || value > 4294967295L) {
			throw new IllegalArgumentException("UnsignedInteger only holds values between 0 and 4294967295, not " + value);
		}
		this.value = value;
	}

	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long longValue() {
		return value;
	}

	@Override
	public float floatValue() {
		return value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UnsignedInteger && ((UnsignedInteger) obj).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}
}
