// Stand-in for the OPC UA client SDK's session with a server endpoint.
package opc.client.service;

public class Session {
}
