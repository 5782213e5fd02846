// Stand-in for the OPC UA stack's UnsignedByte: an unsigned 8-bit number from 0 to 255.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedByte extends Number {
	private static final long serialVersionUID = 1L;
	public static final UnsignedByte MIN_VALUE = new UnsignedByte(0);
	public static final UnsignedByte MAX_VALUE = new UnsignedByte(255L);

	private final long value;

	/** Refuses values outside 0 to 255. */
	public UnsignedByte(long value) {
		if (value < 0 || value > 255L) {
			throw new IllegalArgumentException("UnsignedByte only holds values between 0 and 255, not " + value);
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
		return obj instanceof UnsignedByte && ((UnsignedByte) obj).value == value;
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
