// Stand-in for the OPC UA stack's UnsignedInteger: an unsigned 32-bit number from 0 to 4294967295.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedInteger extends UnsignedNumber {
	private static final long serialVersionUID = 1L;
	public static final UnsignedInteger MIN_VALUE = new UnsignedInteger(0);
	public static final UnsignedInteger MAX_VALUE = new UnsignedInteger(4294967295L);

	/** Refuses values outside 0 to 4294967295. */
	public UnsignedInteger(long value) {
		super(value, 4294967295L);
	}
}
