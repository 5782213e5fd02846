// Stand-in for the OPC UA stack's StatusCode (only Good and Bad are told apart).
package org.opcfoundation.ua.builtintypes;

public final class StatusCode {
	public static final StatusCode GOOD = new StatusCode("Good", "The operation succeeded.");
	public static final StatusCode BAD = new StatusCode("Bad", "The operation failed.");

	private final String name;
	private final String description;

	private StatusCode(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public boolean isGood() {
		return this == GOOD;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return name;
	}
}
