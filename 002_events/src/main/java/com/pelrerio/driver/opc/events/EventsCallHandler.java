/*
 * Method listener registered by ComDRV; callMethod returns null for every object, method and
 * argument list.
 */
package com.pelrerio.driver.opc.events;

import com.pelrerio.comdrv.IMethodListener;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.CallMethodResult;

public class EventsCallHandler implements IMethodListener {

	@Override
	public CallMethodResult callMethod(NodeId objId, NodeId methodId, Variant[] inputargs) {
		
		return null;
	}

}
