// Stand-in for the OPC UA stack's UnsignedShort: an unsigned 16-bit number from 0 to 65535.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedShort extends Number {
	private static final long serialVersionUID = 1L;
	public static final UnsignedShort MIN_VALUE = new UnsignedShort(0);
	public static final UnsignedShort MAX_VALUE = new UnsignedShort(65535L);

	private final long value;

	/** Refuses values outside 0 to 65535. */
	public UnsignedShort(long value) {
		if (value < 0 || value > 65535L) {
			throw new IllegalArgumentException("UnsignedShort only holds values between 0 and 65535, not " + value);
		}
		this.value = value;
	}

	public static UnsignedShort valueOf(int value) {
		return new UnsignedShort(value);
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
		return obj instanceof UnsignedShort && ((UnsignedShort) obj).value == value;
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
