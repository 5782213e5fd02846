/*
 * Holds one mapping from a server node onto a target node. It keeps the node ids on both sides and
 * the target id text still waiting to be resolved. It also keeps browse paths, display names, the
 * active, read and write flags, and the transformation with its mapping kind and array length.
 * drv2Prog is the one method with logic: it turns a value read from the target into the server's
 * type with the item's transformation and keeps the status code. The other members are accessors,
 * filled by the importer and by later setup.
 */
package com.pelrerio.driver.aggregated.dp;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.transformation.AGGREGATED_MAPPING_TYPE;
import com.pelrerio.driver.aggregated.transformation.Aggregated_Transformation;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * One mapping of a server node onto a target node, as loaded from datapoints.com. The typed
 * subclasses created by AggregatedDPFactory follow the element type of the target value.
 */
public class AggregatedDPItem {
	/**
	 * Both ids start as NodeId.NULL, not null. An id that is missing or unresolved in the file
	 * therefore stays a usable NULL id.
	 */
	private NodeId serverNodeId = NodeId.NULL;
	private NodeId targetNodeId = NodeId.NULL;
	/** The target id as loaded: namespace URI, ';', identifier. */
	private String loadedTargetNodeId = "";
	private String displayName = "";
	private String serverBrowsePath = "";
	private String serverDisplayName = "";
	private String targetBrowsePath = "";
	private String targetDisplayName = "";
	private boolean active = false;
	private boolean read = false;
	private boolean write = false;
	private Aggregated_Transformation transform = null;
	/**
	 * SCALAR by default, so drv2Prog converts the payload as one value unless the mapping is set
	 * to ARRAY.
	 */
	private AGGREGATED_MAPPING_TYPE mapping = AGGREGATED_MAPPING_TYPE.SCALAR;
	/**
	 * The number of leading target elements converted under an ARRAY mapping. Elements past it are
	 * not copied.
	 */
	private int arrayLength = 0;
	/**
	 * Protected so that the typed subclasses can reach it directly.
	 */
	protected Object[] targetArray = null;

	/**
	 * Converts a target value into the server's type with the item's transformation, element by
	 * element for an ARRAY mapping; the status is kept. A value the transformation rejects gives a
	 * bad status.
	 */
	public DataValue drv2Prog(DataValue value) {
		try {
			Object target = value.getValue().getValue();
			// Every mapping other than ARRAY converts the whole payload with a single
			// transToIntern call. transform must be set before the call, because a null transform
			// throws a NullPointerException that the catch below does not handle.
			if (mapping != AGGREGATED_MAPPING_TYPE.ARRAY) {
				return new DataValue(new Variant(transform.transToIntern(target)), value.getStatusCode());
			}
			// The transformation creates the array, so its element type matches the server side.
			// For example, arrayLength 3 with a Double-to-Integer transform gives an Integer[3]
			// filled from target elements 0, 1 and 2.
			Object[] intern = transform.createInternArray(arrayLength);
			for (int i = 0; i < arrayLength; i++) {
				// A payload that is not an Object[] throws ClassCastException, which gives BAD
				// below. A payload shorter than arrayLength throws ArrayIndexOutOfBoundsException,
				// which is not caught.
				intern[i] = transform.transToIntern(((Object[]) target)[i]);
			}
			return new DataValue(new Variant(intern), value.getStatusCode());
		} catch (ValueOutOfRangeException | ClassCastException e) {
			// The result holds no value, only StatusCode.BAD. For example, a Double 1e12 sent to
			// an Integer server node fails the range check here.
			return new DataValue(StatusCode.BAD);
		}
	}

	public NodeId getServerNodeId() {
		return serverNodeId;
	}

	public void setServerNodeId(NodeId serverNodeId) {
		this.serverNodeId = serverNodeId;
	}

	public NodeId getTargetNodeId() {
		return targetNodeId;
	}

	public void setTargetNodeId(NodeId targetNodeId) {
		this.targetNodeId = targetNodeId;
	}

	public String getLoadedTargetNodeId() {
		return loadedTargetNodeId;
	}

	public void setLoadedTargetNodeId(String loadedTargetNodeId) {
		this.loadedTargetNodeId = loadedTargetNodeId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getServerBrowsePath() {
		return serverBrowsePath;
	}

	public void setServerBrowsePath(String serverBrowsePath) {
		this.serverBrowsePath = serverBrowsePath;
	}

	public String getServerDisplayName() {
		return serverDisplayName;
	}

	public void setServerDisplayName(String serverDisplayName) {
		this.serverDisplayName = serverDisplayName;
	}

	public String getTargetBrowsePath() {
		return targetBrowsePath;
	}

	public void setTargetBrowsePath(String targetBrowsePath) {
		this.targetBrowsePath = targetBrowsePath;
	}

	public String getTargetDisplayName() {
		return targetDisplayName;
	}

	public void setTargetDisplayName(String targetDisplayName) {
		this.targetDisplayName = targetDisplayName;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isWrite() {
		return write;
	}

	public void setWrite(boolean write) {
		this.write = write;
	}

	public Aggregated_Transformation getTransform() {
		return transform;
	}

	public void setTransform(Aggregated_Transformation transform) {
		this.transform = transform;
	}

	public AGGREGATED_MAPPING_TYPE getMapping() {
		return mapping;
	}

	public void setMapping(AGGREGATED_MAPPING_TYPE mapping) {
		this.mapping = mapping;
	}

	public int getArrayLength() {
		return arrayLength;
	}

	public void setArrayLength(int arrayLength) {
		this.arrayLength = arrayLength;
	}

	public Object[] getTargetArray() {
		return targetArray;
	}

	public void setTargetArray(Object[] targetArray) {
		this.targetArray = targetArray;
	}
}
