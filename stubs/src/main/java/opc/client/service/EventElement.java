// Stand-in for the OPC UA client SDK's EventElement, one event of a notification.
package opc.client.service;

public class EventElement {
}
