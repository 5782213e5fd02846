// Stand-in for the OPC UA client SDK's SubscriptionNotificationListener: notifications of a subscription.
package opc.client.application.listener;

import opc.client.service.EventElement;
import opc.client.service.MonitoredItem;
import opc.client.service.Subscription;

import org.opcfoundation.ua.builtintypes.DataValue;

public interface SubscriptionNotificationListener {
	void receiveNotificationMessage(Subscription subscription, EventElement[] events);

	void receiveNotificationMessage(Subscription subscription, MonitoredItem monitoredItem, DataValue value);
}
