/*
 * Runs the aggregated driver through its host lifecycle against the manager, loaded from the
 * shared nodes file. It then checks reads, writes and monitoring of mapped server nodes against
 * the values of their target nodes. start makes the lifecycle calls in host order and then
 * connects every monitoring listener, so the target handlers are in place before a test acts. read
 * and write go through the manager with node ids parsed from text. The expected numbers come from
 * the example configuration chosen by the driver name and from the values in nodes.tsv.
 */
package com.pelrerio.driver.aggregated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.comdrv.IMonitoringListener;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;

/** The driver as DriverHost runs it, on the shipped example and the shared nodes file. */
public class ComDRVTest {
	private final ComDRVManager server = ComDRVManager.getDRVManager();

	@Before
	public void loadNodes() throws Exception {
		// The path is relative, so the tests must run with the module directory as the working
		// directory. Reloading before each test resets the node values that earlier tests wrote.
		server.load(Path.of("../stubs/nodes.tsv"));
	}

	/**
	 * The id and name must be set before initialize. The name chooses which configuration is
	 * loaded, and "missing" chooses one with no files.
	 */
	private ComDRV start(String name) {
		ComDRV driver = new ComDRV();
		driver.setDrvId(1);
		driver.setDrvName(name);
		driver.initialize();
		driver.start();
		driver.doStartup();
		// Connecting monitoring after startup is what lets target changes reach the server nodes
		// that monitoredTargetChangesArriveConverted watches.
		for (IMonitoringListener listener : server.getMonitoringListeners()) {
			listener.connectMonitoring();
		}
		return driver;
	}

	private static NodeId node(String id) {
		return NodeId.parseNodeId(id);
	}

	private Object read(String id) {
		return server.read(node(id)).getValue().getValue();
	}

	private StatusCode write(String id, String range, Object value) {
		return server.write(node(id), range, new DataValue(new Variant(value)));
	}

	@Test
	public void startupWritesBuildInfoAndStartTime() {
		start("aggregated");
		assertEquals("Aggregated OPC UA Server", read("i=2261"));
		assertEquals("1.0.1", read("i=2264"));
		assertEquals("101", read("i=2265"));
		assertEquals("2026-08-01T00:00:00Z", read("i=2266").toString());
		// The start time differs on each run, so it is only checked to be a DateTime.
		assertTrue(read("i=2257") instanceof DateTime);
	}

	@Test
	public void readOfMappedNodeGivesTargetValue() {
		ComDRV driver = start("aggregated");
		// A mapped node answers with its target's value, not with the server's own value from
		// nodes.tsv.
		assertEquals(1450.0, read("ns=1;s=Plant.Speed"));
		assertArrayEquals(new Double[] { 10.0, 20.0, 30.0 }, (Object[]) read("ns=1;s=Plant.Setpoints"));
		// inactive pair and unmapped node: the server's own value
		assertEquals(0, read("ns=1;s=Plant.Spare"));
		assertEquals("Tank", read("ns=1;s=Tank"));
		driver.getDevice().disconnect();
		// Once the device has disconnected, a mapped node reads as BAD rather than a stale value.
		assertSame(StatusCode.BAD, server.read(node("ns=1;s=Plant.Speed")).getStatusCode());
	}

	@Test
	public void writeOfMappedNodeWritesTarget() {
		start("aggregated");
		assertSame(StatusCode.GOOD, write("ns=1;s=Plant.Name", null, "Line 2"));
		assertEquals("Line 2", read("ns=2;s=PLC.Name"));
		// The range "1:2" covers elements 1 and 2 only. 20.0 and 30.0 become 5.5 and 6.5, and
		// element 0 keeps 10.0.
		assertSame(StatusCode.GOOD, write("ns=1;s=Plant.Setpoints", "1:2", new Double[] { 5.5, 6.5 }));
		assertArrayEquals(new Double[] { 10.0, 5.5, 6.5 }, (Object[]) read("ns=2;s=PLC.Setpoints"));
		// read-only pair: the target keeps its value
		write("ns=1;s=Plant.Temperature", null, 3.0);
		// The target keeps the Float 21.5 it was loaded with.
		assertEquals(21.5f, read("ns=2;s=PLC.Temperature"));
		// the target refuses an Integer for its Double node
		assertSame(StatusCode.BAD, write("ns=1;s=Plant.Speed", null, 5));
	}

	@Test
	public void monitoredTargetChangesArriveConverted() {
		start("aggregated");
		Map<NodeId, DataValue> received = new HashMap<>();
		for (String id : new String[] { "Speed", "Count", "Level", "Name", "Setpoints" }) {
			// received::put keeps only the latest notification for each node, so each assertion
			// sees the last value that arrived.
			server.monitor(node("ns=1;s=Plant." + id), received::put);
		}
		write("ns=2;s=PLC.Speed", null, 42.7);
		// 4294967295 is the largest UnsignedInteger. It arrives as the Long 4294967295, widened
		// rather than wrapped to a negative int.
		write("ns=2;s=PLC.Count", null, new UnsignedInteger(4294967295L));
		write("ns=2;s=PLC.Level", null, new UnsignedByte(200));
		write("ns=2;s=PLC.Name", null, "Line 3");
		write("ns=2;s=PLC.Setpoints", null, new Double[] { 1.0, 2.0, 3.0 });
		// 42.7 arrives as 42, with the fraction dropped. The UnsignedByte 200 below arrives as the
		// Short 200.
		assertEquals(42, received.get(node("ns=1;s=Plant.Speed")).getValue().getValue());
		assertEquals(4294967295L, received.get(node("ns=1;s=Plant.Count")).getValue().getValue());
		assertEquals((short) 200, received.get(node("ns=1;s=Plant.Level")).getValue().getValue());
		assertEquals("Line 3", received.get(node("ns=1;s=Plant.Name")).getValue().getValue());
		assertArrayEquals(new Double[] { 1.0, 2.0, 3.0 },
				(Object[]) received.get(node("ns=1;s=Plant.Setpoints")).getValue().getValue());

		// 1e12 is outside the Integer range of the server node, so the notification carries BAD.
		write("ns=2;s=PLC.Speed", null, 1e12);
		assertSame(StatusCode.BAD, received.get(node("ns=1;s=Plant.Speed")).getStatusCode());

		// once unregistered, target changes no longer reach the server node
		for (IMonitoringListener listener : server.getMonitoringListeners()) {
			listener.unregisterNotification(node("ns=1;s=Plant.Speed"));
		}
		write("ns=2;s=PLC.Speed", null, 7.0);
		// BAD is still the last value recorded from the 1e12 write, which shows the 7.0 write sent
		// no notification.
		assertSame(StatusCode.BAD, received.get(node("ns=1;s=Plant.Speed")).getStatusCode());
	}

	@Test
	public void missingConnectionFileRegistersNoHandlers() {
		start("missing");
		// With no connection file no handlers exist, so the server keeps its own value of 0.
		assertEquals(0, read("ns=1;s=Plant.Speed"));
	}

	@Test
	public void unusableEndpointOpensNoSession() throws Exception {
		AggregatedDevice device = new AggregatedDevice();
		// The "##" line is skipped as a comment, and the line after "#endpoint" becomes the
		// endpoint.
		device.loadOPCUAServerConnection(
				new ByteArrayInputStream("## target\n#endpoint\nhttp://localhost:4840\n".getBytes(StandardCharsets.UTF_8)));
		device.connect2Server(null, null, null);
		// The client is stored only after createSession succeeds. Here it stays null, and connect
		// tries again and reports 1000, the disconnected state.
		assertNull(device.getUaclient());
		assertEquals(1000L, device.connect());
	}

	@Test
	public void stopDisconnectsAndDoWorkReconnects() {
		ComDRV driver = start("aggregated");
		// The driver state is 1 after start and 2 after stop. Stopping also disconnects the device
		// (1000), and doWork reconnects it (0) so mapped reads work again.
		assertEquals(1L, driver.getState());
		driver.stop();
		assertEquals(2L, driver.getState());
		assertEquals(1000L, driver.getDevice().getDeviceState());
		driver.doWork();
		assertEquals(0L, driver.getDevice().getDeviceState());
		assertEquals(1450.0, read("ns=1;s=Plant.Speed"));
	}
}
