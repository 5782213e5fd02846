/*
 * Mirrors datapoints of a remote OPC UA server into the local server managed by ComDRVManager.
 * initialize publishes build info and loads the connection file, then connects the UA client and
 * reads the remote namespace array. It resolves each loaded datapoint's target node against that
 * array and checks that local and remote values have compatible shapes. Each item that passes gets
 * a transform and is stored in the two maps of the shared AggregatedDRVManager. The read, write
 * and monitoring handlers registered afterwards share that manager and the device. start and stop
 * set the connection state, and doWork polls the device and appends the read bytes to readIn.
 */
package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.driver.aggregated.dp.AggregatedDPFactory;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;
import com.pelrerio.driver.aggregated.transformation.AGGREGATED_MAPPING_TYPE;
import com.pelrerio.driver.aggregated.transformation.Aggregated_TransformFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import opc.client.application.UAClient;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.NamespaceTable;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.BuildInfo;
import org.opcfoundation.ua.core.Identifiers;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class ComDRV extends com.pelrerio.comdrv.ComDRV {
	public static String VERSIONID = "1.0.1";
	public static String BUNDLEID = "com.pelrerio.comet.aggregated";
	/**
	 * Singleton captured at construction and used for namespace and value reads in initialize;
	 * fillServerinfo writes through the inherited drvManager instead.
	 */
	private ComDRVManager drvMan = ComDRVManager.getDRVManager();

	private Logger logger = Logger.getLogger(this.getClass().getName());

	/**
	 * Starts from hard-coded defaults and overrides them from drv.info when that file exists.
	 * Lines starting with "##" are skipped, and a line exactly equal to a marker makes the
	 * following line the value; for example "#drvversion" followed by "2.3.0" sets softwareversion
	 * to "2.3.0". A marker on the last line yields null, because readLine returns null at end of
	 * file.
	 */
	private void fillServerinfo() {
		DateTime builddate = null;
		String revision = "0.1";
		String manufacturer = "Example Industrial Software";
		String productname = "Aggregated OPC UA Server";
		String productUri = "";
		String softwareversion = "1.0.0";
		String driverinfopath = drvManager.getResourceManager().getRuntimeDir() + "drivers" + File.separator
				+ "rockwell" + File.separator + "drv.info";
		File drvinfo = new File(driverinfopath);
		String line = "";
		if (drvinfo.exists()) {
			try (FileReader freader = new FileReader(drvinfo); BufferedReader reader = new BufferedReader(freader);) {
				while ((line = reader.readLine()) != null) {
					if (line.startsWith("##")) {
						continue;
					} else if ("#drvweb".compareTo(line) == 0) {
						productUri = reader.readLine();
					} else if ("#drvversion".compareTo(line) == 0) {
						softwareversion = reader.readLine();
					} else if ("#drvbuilddate".compareTo(line) == 0) {
						try {
							builddate = DateTime.parseDateTime(reader.readLine());
						} catch (ParseException | IllegalArgumentException e) {
							// An unparseable build date is logged and builddate stays null, which
							// is then written as-is.
							logger.log(Level.SEVERE, e.getMessage());
						}
					} else if ("#drvrevision".compareTo(line) == 0) {
						revision = reader.readLine();
					}
				}
			} catch (IOException e) {
				logger.log(Level.SEVERE, e.getMessage());
			}
		}
		BuildInfo info = new BuildInfo();
		info.setBuildDate(builddate);
		info.setBuildNumber(revision);
		info.setManufacturerName(manufacturer);
		info.setProductName(productname);
		info.setProductUri(productUri);
		info.setSoftwareVersion(softwareversion);
		// The arrays are parallel, so index i of each refers to the same node. Here the BuildInfo
		// structure and each of its six fields are written in one call, all under this driver's
		// id.
		drvManager.writeFromDriver(new NodeId[] { Identifiers.Server_ServerStatus_BuildInfo,
				Identifiers.Server_ServerStatus_BuildInfo_BuildDate, Identifiers.Server_ServerStatus_BuildInfo_BuildNumber,
				Identifiers.Server_ServerStatus_BuildInfo_ManufacturerName,
				Identifiers.Server_ServerStatus_BuildInfo_ProductName,
				Identifiers.Server_ServerStatus_BuildInfo_ProductUri,
				Identifiers.Server_ServerStatus_BuildInfo_SoftwareVersion },
				new UnsignedInteger[] { Attributes.Value, Attributes.Value, Attributes.Value, Attributes.Value,
						Attributes.Value, Attributes.Value, Attributes.Value },
				new String[] { null, null, null, null, null, null, null },
				new DataValue[] { new DataValue(new Variant(info)), new DataValue(new Variant(builddate)),
						new DataValue(new Variant(revision)), new DataValue(new Variant(manufacturer)),
						new DataValue(new Variant(productname)), new DataValue(new Variant(productUri)),
						new DataValue(new Variant(softwareversion)) },
				new Long[] { drvId, drvId, drvId, drvId, drvId, drvId, drvId });

		// StartTime records when initialize ran, not when the process started.
		drvManager.writeFromDriver(new NodeId[] { Identifiers.Server_ServerStatus_StartTime },
				new UnsignedInteger[]{Attributes.Value},
				new String[] { null },
				new DataValue[] { new DataValue(new Variant(new DateTime()))},
				new Long[] { drvId });
	}

	@Override
	public AggregatedDevice getDevice() {
		// The cast holds because the constructor stores an AggregatedDevice in device; any other
		// device type stored there would throw ClassCastException.
		return (AggregatedDevice) super.getDevice();
	}

	/**
	 * Holds the server-to-target and target-to-server item maps filled in initialize and handed to
	 * every handler in initializeHandler.
	 */
	private AggregatedDRVManager manager = new AggregatedDRVManager();
	
	@Override
	public boolean stop() {
		device.disconnect();
		// State 2 is the same value start assigns when connect fails.
		state = 2L;
		return super.stop();
	}

	@Override
	public boolean start() {
		// State becomes 1 only when connect returns 0. start reports true either way, so callers
		// must check state to learn the outcome.
		if (device.connect() == 0L) {
			state = 1L;
		} else {
			state = 2L;
		}
		return true;
	}

	/**
	 * Grows with every non-empty device read in clientDoWork.
	 */
	private byte[] readIn = null;
	private boolean serverMode = false;

	public ComDRV() {
		device = new AggregatedDevice();
		this.getDrvNameSpace();
	}

	@Override
	public void initialize() {
		// Runs before any connection attempt, so build info is published even when the remote
		// server is unreachable.
		fillServerinfo();
		InputStream input = null;
		try {
			// The connection file is closed also when loading it throws an IOException.
			input = new FileInputStream("drivers/" + drvName + "/driver.com");
			try {
				this.getDevice().loadOPCUAServerConnection(input);
			} finally {
				input.close();
			}
			File configurationFile = new File("drivers/" + drvName + "/clientconfig/clientconfig.xml");
			File certFile = new File("drivers/" + drvName + "/cert/clientcertificate.der");
			File privKeyFile = new File("drivers/" + drvName + "/cert/clientkey.pfx");
			this.getDevice().connect2Server(configurationFile, certFile, privKeyFile);
		} catch (IOException e) {
			logger.log(Level.SEVERE, e.getMessage());
		}
		UAClient client = this.getDevice().getUaclient();
		DataValue response = null;
		try {
			if (client == null) {
				// Returning here also skips initializeHandler, so no listeners are registered
				// without a client.
				return;
			}
			response = client.read1(client.getActiveSession(), Identifiers.Server_NamespaceArray, Attributes.Value, null,
					null, 0, TimestampsToReturn.Both);
		} catch (ServiceResultException e) {
			logger.log(Level.SEVERE, e.getMessage());
		}
		if ((response == null) || (response.getValue() == null) || (response.getValue().getValue() == null)) {
			return;
		}
		// Positions in this array are the namespace indices of the remote server, used below to
		// build target node ids.
		String[] namespaces = (String[]) response.getValue().getValue();
		response = drvMan.readFromDriver(Identifiers.Server_NamespaceArray, Attributes.Value, null, null, drvId, 0,
				TimestampsToReturn.Both);
		if ((response == null) || (response.getValue() == null) || (response.getValue().getValue() == null)) {
			return;
		}
		// Local namespace table the importer uses to resolve the datapoints file's node ids.
		NamespaceTable uris = NamespaceTable.createFromArray((String[]) response.getValue().getValue());
		try {
			input = new FileInputStream("drivers/" + this.getDriverName() + "/datapoints.com");
			if (input != null) {
				List<AggregatedDPItem> dps;
				try {
					dps = AggregatedImporter.loadDPs(input, uris);
				} finally {
					input.close();
				}
				AggregatedDPItem realdp = null;
				AggregatedDPFactory factory = new AggregatedDPFactory();
				for (AggregatedDPItem dp : dps) {
					// The loaded target must have the form "uri;identifier". For example,
					// "urn:plant;i=5" with the URI at remote index 2 becomes "ns=2;i=5". A URI
					// containing ';' fails the two-part check and the item is skipped.
					String[] targetns = dp.getLoadedTargetNodeId().split(";");
					if((targetns == null) || (targetns.length != 2)) continue;
					// Each continue in this loop moves to the next namespace index. An item that
					// fails a check therefore never reaches the connection flags below.
					for (int i = 0; i < namespaces.length; i++) {
						if (targetns[0].compareTo(namespaces[i]) != 0) {
							continue;
						}
						// replace the namespace URI by its index on the remote server
						dp.setTargetNodeId(
								NodeId.parseNodeId(dp.getLoadedTargetNodeId().replace(namespaces[i], "ns=" + i)));

						// Copies the local node's display name onto the item when one is
						// available.
						response = ComDRVManager.getDRVManager().readFromDriver(dp.getServerNodeId(), Attributes.DisplayName, null, null,
								drvId, 0, TimestampsToReturn.Both);
						if ((response != null) && (response.getValue() != null) && (response.getValue().getValue() != null)) {
							dp.setDisplayName(((LocalizedText) response.getValue().getValue()).getText());
						}
						try{
	                        if (client == null) {
	                            return;
	                        }
	                        // The local value is read to compare its shape with the remote value
	                        // and to supply the composite class for the transform.
	                        DataValue internresp = ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().readFromDriver(dp.getServerNodeId(), Attributes.Value, null, null,
	                                drvId, 0, TimestampsToReturn.Both);
	                        if ((internresp == null) || (internresp.getValue() == null) || (internresp.getValue().getValue() == null)) {
								continue;
							}
	                        response = client.read1(client.getActiveSession(), dp.getTargetNodeId(), Attributes.Value, null,
	                                null, 0, TimestampsToReturn.Both);
	                        if ((response == null) || (response.getValue() == null) || (response.getValue().getValue() == null)) {
								continue;
							}
	                        // Both values must be arrays or both scalars. Arrays must also match
	                        // in length: a 4-element local array and a 4-element remote array give
	                        // arrayLength 4 with ARRAY mapping, while 4 against 3 is skipped.
	                        if (internresp.getValue().getValue().getClass().isArray() != response.getValue().getValue().getClass().isArray()) {
	                            continue;
	                        }
	                        if (internresp.getValue().getValue().getClass().isArray()) {
	                        	Object[] intern = (Object[]) internresp.getValue().getValue();
	                        	Object[] extern = (Object[]) response.getValue().getValue();
	                            if (intern.length != extern.length) {
	                                continue;
	                            }
	                            dp.setArrayLength(intern.length);
	                            dp.setMapping(AGGREGATED_MAPPING_TYPE.ARRAY);
	                        }
	                        // The factory picks the concrete item from the remote value's type.
	                        // The transform's intern array is sized by arrayLength, so scalars use
	                        // whatever length the loaded item already holds.
	                        realdp = factory.createDP(response.getValue().getValue(), dp);
	                        Aggregated_TransformFactory.createTransform(realdp, internresp.getValue().getCompositeClass());
	                        realdp.getTransform().createInternArray(dp.getArrayLength());
	                        // Registering under both node ids lets handlers look the item up from
	                        // either side.
	                        manager.getFromServer2Target().put(realdp.getServerNodeId(), realdp);
	                        manager.getFromTarget2Server().put(realdp.getTargetNodeId(), realdp);

	                    }catch (ServiceResultException e){
	                        // A failed read only skips this item; initialization continues with
	                        // the rest.
	                        e.printStackTrace();
	                        continue;
	                    }
	                    // Read and write connection flags are set only for an item mapped above; an
	                    // inactive item is marked disconnected for both.
	                    if (dp.isActive()) {
	                        if (dp.isRead()) {
	                            // A read-enabled item is flagged with code 1 and a read-disabled
	                            // one with code 3; write flags follow the same pattern.
	                            ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverReadConnected(dp.getServerNodeId(), true, (byte) 1, drvId);
	                        } else {
	                        	ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverReadConnected(dp.getServerNodeId(), true, (byte) 3, drvId);
	                        }
	                        if (dp.isWrite()) {
                            	ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverWriteConnected(dp.getServerNodeId(), true, (byte) 1, drvId);
                            } else {
                            	ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverWriteConnected(dp.getServerNodeId(), true, (byte) 3, drvId);
                            }
	                    } else {
	                    	ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverReadConnected(dp.getServerNodeId(), false, (byte) 3, drvId);
                            ComDRVManager.getDRVManager().getResourceManager().getDriverConnection().setDriverWriteConnected(dp.getServerNodeId(), false, (byte) 3, drvId);
	                    }
	                    // Only the first namespace matching the URI is used.
	                    break;
	                }
	            }
	        }
        } catch (IOException e){
            // Failure to open or read datapoints.com is printed, but handlers are still registered
            // over whatever items were already mapped.
            e.printStackTrace();
        }
        // Runs after the maps are filled because the handlers receive the same manager instance.
        initializeHandler();
    }

    /**
     * Every handler gets the same device and manager. The read handler receives no driver id, and
     * the monitoring listener is added without one.
     */
    private void initializeHandler(){
        AggregatedReadHandler read = new AggregatedReadHandler();
        read.setDevice((AggregatedDevice) device);
        read.setManager(manager);
        ComDRVManager.getDRVManager().addReadListener(drvId, read);
        
        AggregatedWriteHandler write = new AggregatedWriteHandler();
        write.setDevice((AggregatedDevice) device);
        write.setDrvId(drvId);
        write.setManager(manager);
        ComDRVManager.getDRVManager().addWriteListener(drvId, write);

        AggregatedMonitoringHandler monitoring = new AggregatedMonitoringHandler();
        monitoring.setDrvId(drvId);
        monitoring.setDevice((AggregatedDevice) device);
        monitoring.setManager(manager);
        ComDRVManager.getDRVManager().addMonitoringListener(monitoring);
    }

    @Override
    public void checkCommunication() {
    }

    @Override
    public boolean doStartup() {
        return true;
    }

    @Override
    public boolean doWork() {
        // Selects between the two polling paths on each call.
        if(serverMode ){
            return serverDoWork();
        }
       return clientDoWork();
    }

    private boolean serverDoWork(){
        // Server mode performs no work and reports false.
        return false;
    }



    private boolean clientDoWork(){
        byte[] tmpReadIn = null;
        byte[] readInclone = new byte[0];
        // Device state 1000 triggers a reconnect. If connect also returns 1000, this cycle ends
        // without reading.
        if(device.getDeviceState() == 1000L){
            if(device.connect() == 1000L){
                return false;
            }
        }

        tmpReadIn = device.read();

            // Appends the new bytes after the buffered ones. For example, 3 buffered bytes plus 2
            // new ones give a 5-byte array with the old bytes at 0–2 and the new at 3–4. With
            // nothing buffered, readInclone stays empty and only the new bytes are copied.
            if ((tmpReadIn != null) && (tmpReadIn.length > 0)) {
                if ((this.readIn != null) && (this.readIn.length > 0)) {
                    readInclone = readIn;
                    readIn = new byte[readIn.length+tmpReadIn.length];
                }else{
                    readIn = new byte[tmpReadIn.length];
                }
                for(int i = 0;i < readInclone.length;i++){
                    readIn[i] = readInclone[i];
                }
                for(int i = 0;i < tmpReadIn.length;i++){
                    readIn[readInclone.length+i] = tmpReadIn[i];
                }
            }

        // Reports false whether or not bytes were read.
        return false;
    }

    @Override
    public boolean doFinish() {
        // Returns false with no cleanup; disconnecting happens in stop.
        return false;
    }

    @Override
    public void setDrvReconnectTimeout(String arg0) {

    }

}
