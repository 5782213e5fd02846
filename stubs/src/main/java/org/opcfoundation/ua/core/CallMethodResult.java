// Stand-in for the OPC UA stack's CallMethodResult, the answer of a method listener.
package org.opcfoundation.ua.core;

public class CallMethodResult {
}
