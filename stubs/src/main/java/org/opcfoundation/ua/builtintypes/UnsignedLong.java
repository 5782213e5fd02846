// Stand-in for the OPC UA stack's UnsignedLong: an unsigned 64-bit number from 0 to 2^64-1.
package org.opcfoundation.ua.builtintypes;

import java.math.BigInteger;

public final class UnsignedLong extends Number {
	private static final long serialVersionUID = 1L;
	public static final UnsignedLong MIN_VALUE = new UnsignedLong(BigInteger.ZERO);
	public static final UnsignedLong MAX_VALUE = new UnsignedLong(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE));

	private final BigInteger value;

	/** Refuses negative values. */
	public UnsignedLong(long value) {
		this(BigInteger.valueOf(value));
	}

	private UnsignedLong(BigInteger value) {
		if (value.signum() < 0) {
			throw new IllegalArgumentException("UnsignedLong only holds values from 0, not " + value);
		}
		this.value = value;
	}

	@Override
	public int intValue() {
		return value.intValue();
	}

	/** The 64 bits read as a signed long, so values above Long.MAX_VALUE come out negative. */
	@Override
	public long longValue() {
		return value.longValue();
	}

	@Override
	public float floatValue() {
		return value.floatValue();
	}

	@Override
	public double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UnsignedLong && ((UnsignedLong) obj).value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
