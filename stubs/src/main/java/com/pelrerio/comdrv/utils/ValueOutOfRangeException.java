// Stand-in for the host runtime's ValueOutOfRangeException: a value that does not fit the target type.
package com.pelrerio.comdrv.utils;

public class ValueOutOfRangeException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValueOutOfRangeException(String message) {
		super(message);
	}
}
