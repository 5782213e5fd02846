/*
 * Driver that loads event datapoints from a file and registers the handlers that evaluate and fire
 * OPC UA events. start reads the server's namespace array into a NamespaceTable, and doStartup
 * parses datapoints.com with that table into the dps map. initialize registers the monitoring,
 * write and method listeners, then publishes build info and the start time to the server status
 * nodes. The dps and events maps are passed by reference to the notification and write handlers,
 * so what the notification handler records is what the write handler later looks up. The remaining
 * hooks are empty or just return true or a fixed code.
 */
package com.pelrerio.driver.opc.events;

import com.pelrerio.comdrv.ComConfig;
import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.comdrv.ExtendedComDRV;
import com.pelrerio.driver.opc.events.dp.EventDefItemModel;
import com.pelrerio.driver.opc.events.dp.EventDpItemModel;
import com.pelrerio.driver.opc.events.model.EventsImporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.NamespaceTable;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.BuildInfo;
import org.opcfoundation.ua.core.Identifiers;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class ComDRV extends ExtendedComDRV  {

	/** Map which holds the items read by this driver */
	private Map<NodeId, EventDpItemModel> dps = new HashMap<NodeId, EventDpItemModel>();
	
	/**
	 * Keyed by the input node an event definition watches, with the definitions watching that node
	 * as the value. It starts empty, is filled by EventsNotificationHandler.registerEvent and is
	 * read by EventsWriteHandler on every write.
	 */
	private Map<NodeId, List<EventDefItemModel>> events = new HashMap<NodeId, List<EventDefItemModel>>();
	
	/**
	 * Write serverinfo defined in drv.info-File to server.
	 */
	private void fillServerinfo() {
		// These defaults are kept when drv.info does not exist or lacks the matching marker.
		DateTime builddate = null;
		String revision = "x.x";
		String manufacturer = "Example Vendor";
		String productname = "Mass Test OPC UA Server";
		String productUri = "";
		String softwareversion = "x.x";
		// The runtime dir is joined without a separator, so its value has to end in one for this
		// path to resolve.
		String driverinfopath = drvManager.getResourceManager().getRuntimeDir() + "drivers" + File.separator + "siemens" + File.separator + "drv.info";
		File drvinfo = new File(driverinfopath);
		String line = "";
		if (drvinfo.exists()) {
			try (FileReader freader = new FileReader(drvinfo); BufferedReader reader = new BufferedReader(freader)) {
				// Each value sits on the line after its marker; for example "#drvversion" followed
				// by "2.1" sets softwareversion to "2.1". Lines starting with "##" and
				// unrecognised lines are skipped. If a marker is the last line, readLine returns
				// null and that field becomes null.
				while ((line = reader.readLine()) != null) {
					if (line.startsWith("##")) {
						continue;
					}
					// compareTo equal to zero means an exact match, so a marker with trailing
					// spaces is not recognised.
					if ("#drvweb".compareTo(line) == 0) {
						productUri = reader.readLine();
						continue;
					}
					if ("#drvversion".compareTo(line) == 0) {
						softwareversion = reader.readLine();
						continue;
					}
					if ("#drvbuilddate".compareTo(line) == 0) {
						try {
							// An unparseable or invalid date leaves builddate null.
							builddate=DateTime.parseDateTime(reader.readLine());
						} catch (ParseException e) {
							// do nothing
						} catch (IllegalArgumentException e) {
							// do nothing
						}
						continue;
					}
					if ("#drvrevision".compareTo(line) == 0) {
						revision=reader.readLine();
						continue;
					}
				}
			} catch (FileNotFoundException e) {
				// Values read before a failure are kept; the others keep their defaults.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		BuildInfo info = new BuildInfo();
		info.setBuildDate(builddate);
		info.setBuildNumber(revision);
		info.setManufacturerName(manufacturer);
		info.setProductName(productname);
		info.setProductUri(productUri);
		info.setSoftwareVersion(softwareversion);
		
		// Parallel arrays of seven entries, where index i of each array refers to the same node.
		// The first node receives the whole BuildInfo structure and the others receive its
		// individual fields.
		this.drvManager.writeFromDriver(new NodeId[] { Identifiers.Server_ServerStatus_BuildInfo, Identifiers.Server_ServerStatus_BuildInfo_BuildDate,
				Identifiers.Server_ServerStatus_BuildInfo_BuildNumber, Identifiers.Server_ServerStatus_BuildInfo_ManufacturerName, Identifiers.Server_ServerStatus_BuildInfo_ProductName,
				Identifiers.Server_ServerStatus_BuildInfo_ProductUri, Identifiers.Server_ServerStatus_BuildInfo_SoftwareVersion },
				new UnsignedInteger[] { Attributes.Value, Attributes.Value, Attributes.Value, Attributes.Value, Attributes.Value, Attributes.Value, Attributes.Value },
				new String[7], new DataValue[] { new DataValue(new Variant(info)), new DataValue(new Variant(builddate)), new DataValue(new Variant(revision)),
						new DataValue(new Variant(manufacturer)), new DataValue(new Variant(productname)), new DataValue(new Variant(productUri)), new DataValue(new Variant(softwareversion)) },
				new Long[] { drvId, drvId, drvId, drvId, drvId, drvId, drvId });
		// The start time recorded is the moment initialize runs.
		this.drvManager.writeFromDriver(new NodeId[] { Identifiers.Server_ServerStatus_StartTime }, new UnsignedInteger[] { Attributes.Value }, new String[1],
				new DataValue[] { new DataValue(new Variant(new DateTime())) }, new Long[] { drvId });

	}

	
	public void setDeviceAddress(String address) {
		
		
	}


	@Override
	public void setDrvProperties(String drvProperties) {
		
		
	}
	
	@Override
	public boolean start() {
		NamespaceTable nstable=null;
		int nsindex = 0;
		// Reads the Value attribute of the server's NamespaceArray node.
		DataValue[] response = drvManager.readFromDriver(new NodeId[] { Identifiers.Server_NamespaceArray },
				new UnsignedInteger[] { Attributes.Value }, new String[1], new QualifiedName[1],
				new Long[] { drvId }, 0.0D, TimestampsToReturn.Both);
		// With a null or empty response, nstable stays null and null is stored, which doStartup
		// then passes to loadDPs.
		if ((response != null) && (response.length > 0))
			nstable = NamespaceTable.createFromArray((String[]) response[0].getValue().getValue());
		setNamespaceTable(nstable);
		
		// ScheduleInterval is a static field, so it is set on ComConfig itself rather than on this
		// driver instance.
		ComConfig.ScheduleInterval = 10000000L;
		
		return true;
	}

	@Override
	public boolean doStartup() {
		EventsImporter importer = new EventsImporter();
		
		// Relative path resolved against the working directory, unlike drv.info, which is resolved
		// from the runtime dir.
		File dpfile = new File("drivers/" + getDriverName() + "/" + "datapoints.com");
		FileInputStream input = null;
		try {
			input = new FileInputStream(dpfile);
			// Uses the namespace table stored by start to resolve node ids.
			List<EventDpItemModel> load = importer.loadDPs(input, getNamespaceTable());
			for (EventDpItemModel item : load) {
				// If two items have the same node id, the later one replaces the earlier one.
				dps.put(item.getNodeId(), item);
			}
		} catch (IOException e) {
			// A missing, unreadable or malformed file is only logged; startup still reports success
			// with an empty map.
			e.printStackTrace();
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return true;
	}

	private void initializePLCAddress() {
		

			
	}

	public long getDeviceState() {

			return 1001L;
	
	}

	@Override
	public void initialize() {
		// The handlers keep references to dps and events rather than copies, so entries added by
		// any of them are seen by the others.
		initializeHandler();
		this.fillServerinfo();
		
	}
	private void initializeHandler() {
		//Register the handler for Subscribe/Unsubscribe and Read
		EventsNotificationHandler notificationHandler = new EventsNotificationHandler(drvId, dps, events);
		ComDRVManager.getDRVManager().addMonitoringListener(notificationHandler);
		//Register the Write Handler		
		EventsWriteHandler writeHandler = new EventsWriteHandler(drvId, dps, events);
		ComDRVManager.getDRVManager().addWriteListener(drvId, writeHandler);
		//Register the Method Handler
		EventsCallHandler callHandler = new EventsCallHandler();
		ComDRVManager.getDRVManager().addMethodListener(callHandler);
		
	}

	@Override
	public void checkCommunication() {
		
		
	}

	@Override
	public boolean doWork() {
		return true;
	}

	@Override
	public boolean doFinish() {
		return true;
	}


	@Override
	public void setDrvReconnectTimeout(String timeout) {
		
		
	}
	
	@Override
	public long getLicenseProductCode() {
		
		return 1104L;
	}


}
