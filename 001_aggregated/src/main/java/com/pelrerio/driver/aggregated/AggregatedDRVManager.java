/*
 * Keeps two lookup tables of AggregatedDPItem entries keyed by NodeId. The read, write, monitoring
 * and change handlers share one instance and resolve an incoming node id through it. The getters
 * return the live maps, and the setters replace them outright.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;

import java.util.HashMap;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.NodeId;

public class AggregatedDRVManager {
	/**
	 * Keyed by the server-side node id; the read, write and monitoring handlers use it to find the
	 * target node.
	 */
	private Map<NodeId,AggregatedDPItem> fromServer2Target = new HashMap<NodeId,AggregatedDPItem>();
	/**
	 * Keyed by the target node id; the change handlers use it to find the server node.
	 */
	private Map<NodeId,AggregatedDPItem> fromTarget2Server = new HashMap<NodeId,AggregatedDPItem>();
	
	public Map<NodeId, AggregatedDPItem> getFromServer2Target() {
		return fromServer2Target;
	}
	public void setFromServer2Target(Map<NodeId, AggregatedDPItem> fromServer2Target) {
		this.fromServer2Target = fromServer2Target;
	}
	public Map<NodeId, AggregatedDPItem> getFromTarget2Server() {
		return fromTarget2Server;
	}
	public void setFromTarget2Server(Map<NodeId, AggregatedDPItem> fromTarget2Server) {
		this.fromTarget2Server = fromTarget2Server;
	}				
}
