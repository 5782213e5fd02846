// Stand-in base of the OPC UA stack's unsigned 8-, 16- and 32-bit numbers.
package org.opcfoundation.ua.builtintypes;

/**
 * The stack's unsigned types are Comparable; these stubs have no compareTo.
 */
abstract class UnsignedNumber extends Number {
	private static final long serialVersionUID = 1L;

	private final long value;

	/** Refuses values outside 0 to max. */
	UnsignedNumber(long value, long max) {
		if (value < 0 || value > max) {
			throw new IllegalArgumentException(getClass().getSimpleName() + " only holds values between 0 and " + max
					+ ", not " + value);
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
		return obj != null && obj.getClass() == getClass() && ((UnsignedNumber) obj).value == value;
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
