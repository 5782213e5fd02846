package com.pelrerio.driver.aggregated.dp;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public class AggregatedDPFactory {

	/**
	 * Picks the item subclass from the runtime type of input (of its first element for an array),
	 * then copies the settings of dummy onto it. Input of any other type, an empty array, or null
	 * gives null.
	 */
	public AggregatedDPItem createDP (Object input,AggregatedDPItem dummy) {
		
		AggregatedDPItem newdp = null;
		
		if (input instanceof Object[]) {
			input = ((Object[]) input).length > 0 ? ((Object[]) input)[0] : null;
		}
		if (input instanceof String) {
			newdp = new AggregatedStringItem();
		} else if (input instanceof Boolean) {
			newdp = new AggregatedBooleanItem();
		} else if (input instanceof Byte) {
			newdp = new AggregatedByteItem();
		} else if (input instanceof Short) {
			newdp = new AggregatedShortItem();
		} else if (input instanceof Integer) {
			newdp = new AggregatedIntegerItem();
		} else if (input instanceof Long) {
			newdp = new AggregatedLongItem();
		} else if (input instanceof Float) {
			newdp = new AggregatedFloatItem();
		} else if (input instanceof Double) {
			newdp = new AggregatedDoubleItem();
		} else if (input instanceof UnsignedByte) {
			newdp = new AggregatedUnsignedByteItem();
		} else if (input instanceof UnsignedShort) {
			newdp = new AggregatedUnsignedShortItem();
		} else if (input instanceof UnsignedInteger) {
			newdp = new AggregatedUnsignedIntegerItem();
		} else if (input instanceof UnsignedLong) {
			newdp = new AggregatedUnsignedLongItem();
		}
		
		// Only the listed properties are copied. Setting the array length last replaces the array
		// taken from dummy with one of the item's element type.
		if (newdp != null) {
			newdp.setActive(dummy.isActive());
			newdp.setDisplayName(dummy.getDisplayName());
			newdp.setLoadedTargetNodeId(dummy.getLoadedTargetNodeId());
			newdp.setRead(dummy.isRead());
			newdp.setServerBrowsePath(dummy.getServerBrowsePath());
			newdp.setServerDisplayName(dummy.getServerDisplayName());
			newdp.setServerNodeId(dummy.getServerNodeId());
			newdp.setTargetBrowsePath(dummy.getTargetBrowsePath());
			newdp.setTargetDisplayName(dummy.getTargetDisplayName());
			newdp.setTargetArray(dummy.getTargetArray());
			newdp.setTargetNodeId(dummy.getTargetNodeId());
			newdp.setTransform(dummy.getTransform());
			newdp.setWrite(dummy.isWrite());
			newdp.setMapping(dummy.getMapping());
			newdp.setArrayLength(dummy.getArrayLength());
			
		}

		return newdp;
	}
}
