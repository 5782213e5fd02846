/*
 * Starts the events driver before each test against the manager, loaded from the shared nodes
 * file. It then checks that writes to watched input nodes fire events to subscribers of the Tank
 * node, with the configured message, severity and source. startDriver makes the host lifecycle
 * calls in order, with the id and name set before initialize. fired collects the events given to
 * subscribeEvents, and write sends Double values through the manager.
 */
package com.pelrerio.driver.opc.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelrerio.comdrv.ComDRVManager;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import opc.sdk.ua.classes.event.BaseEventState;

import org.junit.Before;
import org.junit.Test;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.Identifiers;

/** The driver as DriverHost runs it, on the shipped example and the shared nodes file. */
public class ComDRVTest {
	private static final NodeId TANK = NodeId.parseNodeId("ns=1;s=Tank");
	private final ComDRVManager server = ComDRVManager.getDRVManager();
	/**
	 * JUnit 4 creates a new instance for each test method, so every test starts with an empty
	 * list.
	 */
	private final List<BaseEventState> fired = new ArrayList<>();

	@Before
	public void startDriver() throws Exception {
		server.load(Path.of("../stubs/nodes.tsv"));
		ComDRV driver = new ComDRV();
		driver.setDrvId(1);
		driver.setDrvName("events");
		driver.initialize();
		driver.start();
		driver.doStartup();
	}

	private StatusCode write(String id, double value) {
		return server.write(NodeId.parseNodeId(id), null, new DataValue(new Variant(value)));
	}

	@Test
	public void startupWritesBuildInfo() {
		assertEquals("Mass Test OPC UA Server", server.read(Identifiers.Server_ServerStatus_BuildInfo_ProductName).getValue().getValue());
		assertEquals("1.0.1", server.read(Identifiers.Server_ServerStatus_BuildInfo_SoftwareVersion).getValue().getValue());
	}

	@Test
	public void inputsFireOnlyOnceSubscribed() {
		// This write happens before anyone subscribes, so it must not appear in fired.
		write("ns=1;s=Tank.Level", 85.0);
		server.subscribeEvents(TANK, fired::add);
		assertTrue(fired.isEmpty());

		assertSame(StatusCode.GOOD, write("ns=1;s=Tank.Level", 90.0));
		assertEquals(1, fired.size());
		BaseEventState event = fired.get(0);
		// The event text is the configured message followed by " | Result: " and the value of the
		// expression.
		assertEquals("Tank level above 80 | Result: true", event.getMessage().getValue().getText());
		assertEquals(500, event.getSeverity().getValue().intValue());
		assertEquals("Tank 1", event.getSourceName().getValue());
		assertEquals(TANK, event.getSourceNode().getValue());
		assertEquals(Identifiers.BaseEventType, event.getEventType().getValue());
		// The event id is 16 bytes long; only its length is checked, since it changes per event.
		assertEquals(16, event.getEventId().getValue().length);
		assertNotNull(event.getTime().getValue());

		// 60 does not meet the condition, so no second event fires.
		write("ns=1;s=Tank.Level", 60.0);
		assertEquals(1, fired.size());
	}

	@Test
	public void groupedInputsCombineWithOr() {
		server.subscribeEvents(TANK, fired::add);
		// A pressure of 2.0 alone fires nothing. After the temperature reaches 95 and the pressure
		// 6.0, two events have fired, and the second one has severity 800.
		write("ns=1;s=Tank.Pressure", 2.0);
		assertTrue(fired.isEmpty());
		write("ns=1;s=Tank.Temperature", 95.0);
		write("ns=1;s=Tank.Pressure", 6.0);
		assertEquals(2, fired.size());
		assertEquals(800, fired.get(1).getSeverity().getValue().intValue());
	}

	@Test
	public void writeToUnwatchedNodeIsBad() {
		// With empty maps the handler watches no node, so a write to any node gives BAD.
		EventsWriteHandler handler = new EventsWriteHandler(1, new HashMap<>(), new HashMap<>());
		assertSame(StatusCode.BAD, handler.syncWriteValue(TANK, new DataValue(new Variant(1.0)), null, 0));
	}

	@Test
	public void methodCallsGetNoResult() {
		// Method calls go through the manager but return null, with no output arguments.
		assertNull(server.call(TANK, NodeId.parseNodeId("ns=1;s=Reset"), new Variant[0]));
	}
}
