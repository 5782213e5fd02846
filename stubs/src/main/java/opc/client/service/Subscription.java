// Stand-in for the OPC UA client SDK's Subscription, which groups monitored items. The stand-in
// keeps no timestamps, so the timestamp setting changes nothing.
package opc.client.service;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Subscription {
	private final UnsignedInteger subscriptionId;

	public Subscription(UnsignedInteger subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public UnsignedInteger getSubscriptionId() {
		return subscriptionId;
	}

	public void setOnlyValidTimestampPublishValuesAllowed(boolean allowed) {
	}
}
