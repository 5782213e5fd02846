// Stand-in for the OPC UA stack's UnsignedShort: an unsigned 16-bit number from 0 to 65535.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedShort extends UnsignedNumber {
	private static final long serialVersionUID = 1L;
	public static final UnsignedShort MIN_VALUE = new UnsignedShort(0);
	public static final UnsignedShort MAX_VALUE = new UnsignedShort(65535L);

	/** Refuses values outside 0 to 65535. */
	public UnsignedShort(long value) {
		super(value, 65535L);
	}

	public static UnsignedShort valueOf(int value) {
		return new UnsignedShort(value);
	}
}
