// Stand-in for the OPC UA stack's UnsignedByte: an unsigned 8-bit number from 0 to 255.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedByte extends UnsignedNumber {
	private static final long serialVersionUID = 1L;
	public static final UnsignedByte MIN_VALUE = new UnsignedByte(0);
	public static final UnsignedByte MAX_VALUE = new UnsignedByte(255L);

	/** Refuses values outside 0 to 255. */
	public UnsignedByte(long value) {
		super(value, 255L);
	}
}
