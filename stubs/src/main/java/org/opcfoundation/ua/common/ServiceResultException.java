// Stand-in for the OPC UA stack's ServiceResultException: a service call that failed.
package org.opcfoundation.ua.common;

public class ServiceResultException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceResultException(String message) {
		super(message);
	}
}
