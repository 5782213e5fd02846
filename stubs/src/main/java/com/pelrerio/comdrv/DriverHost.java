// Stand-in for the host server program: loads one driver, runs its lifecycle and takes the requests
// of an OPC UA client of the server typed on standard input, one a line:
//   read <node> | write <node> [<index range>] <type> <value> | monitor <node> | events <node>
//   | call <object> <method> | quit
package com.pelrerio.comdrv;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;

public class DriverHost {

	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("usage: DriverHost <driver class> <driver name> <nodes file>");
			System.exit(2);
		}
		ComDRVManager manager = ComDRVManager.getDRVManager();
		manager.load(Path.of(args[2]));
		ComDRV driver = (ComDRV) Class.forName(args[0]).getConstructor().newInstance();
		driver.setDrvId(1);
		driver.setDrvName(args[1]);
		driver.initialize();
		driver.start();
		driver.doStartup();
		for (IMonitoringListener listener : manager.getMonitoringListeners()) {
			listener.connectMonitoring();
		}
		System.out.println("driver " + args[1] + " started");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !"quit".equals(line.trim())) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			try {
				System.out.println(request(manager, line.trim().split("\\s+")));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			driver.doWork();
		}
		driver.doFinish();
		driver.stop();
	}

	private static String request(ComDRVManager manager, String[] words) {
		if (words.length < 2) {
			throw new IllegalArgumentException("unknown request " + words[0]);
		}
		NodeId node = NodeId.parseNodeId(words[1]);
		switch (words[0]) {
		case "read":
			return node + " = " + manager.read(node);
		case "write":
			String range = words.length == 5 ? words[2] : null;
			Object value = AddressSpace.parse(words[words.length - 2], words[words.length - 1]);
			return "write " + node + ": " + manager.write(node, range, new DataValue(new Variant(value)));
		case "monitor":
			manager.monitor(node, (changed, dv) -> System.out.println("changed " + changed + " = " + dv));
			return "monitoring " + node;
		case "events":
			manager.subscribeEvents(node, event -> System.out.println("event from " + event.getSourceName().getValue()
					+ ", severity " + event.getSeverity().getValue() + ": " + event.getMessage().getValue().getText()));
			return "subscribed to events of " + node;
		case "call":
			return manager.call(node, NodeId.parseNodeId(words[2]), new Variant[0]) == null ? "call: no result"
					: "call: done";
		default:
			throw new IllegalArgumentException("unknown request " + words[0]);
		}
	}
}
