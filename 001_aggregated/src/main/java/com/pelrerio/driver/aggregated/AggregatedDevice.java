package com.pelrerio.driver.aggregated;

import com.pelrerio.comdrv.ComDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import opc.client.application.UAClient;

import org.opcfoundation.ua.common.ServiceResultException;

/**
 * The target OPC UA server behind the driver, reached through a client session on the endpoint
 * named in driver.com.
 */
public class AggregatedDevice extends ComDevice {
	/**
	 * connect and getDeviceState return these numbers: 0 while a session is open and 1000
	 * otherwise. Callers compare against the numbers themselves, so changing them changes the
	 * values callers see.
	 */
	private static final long CONNECTED = 0L;
	private static final long DISCONNECTED = 1000L;

	private Logger logger = Logger.getLogger(this.getClass().getName());
	private String endpoint = null;
	private UAClient uaclient = null;
	private long deviceState = DISCONNECTED;

	/**
	 * Reads driver.com: lines starting with "##" are comments, and the "#endpoint" key takes the
	 * target server's address from the next line.
	 */
	public void loadOPCUAServerConnection(InputStream input) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
		String line;
		// A line is a key only if it is exactly "#endpoint". The line after it is taken as it
		// stands. If the key appears twice, the last one wins. If the key is the final line, the
		// endpoint becomes null.
		while ((line = reader.readLine()) != null) {
			if (line.startsWith("##")) {
				continue;
			} else if ("#endpoint".compareTo(line) == 0) {
				endpoint = reader.readLine();
			}
		}
	}

	/**
	 * Opens the client session on the endpoint; a failure is only logged. The client stand-in has no
	 * security, so the configuration and certificate files are not read.
	 */
	public void connect2Server(File configurationFile, File certFile, File privKeyFile) {
		// An existing client is reused, so a reconnect creates no second one. The field is set
		// only after createSession succeeds, so a failed first attempt leaves getUaclient null.
		UAClient client = uaclient == null ? new UAClient() : uaclient;
		try {
			client.createSession(endpoint);
			uaclient = client;
			deviceState = CONNECTED;
		} catch (ServiceResultException e) {
			logger.log(Level.SEVERE, e.getMessage());
			deviceState = DISCONNECTED;
		}
	}

	/** The client, null until a session has been opened. */
	public UAClient getUaclient() {
		return uaclient;
	}

	/** 0 when connected, opening the session again when needed; 1000 when not. */
	@Override
	public long connect() {
		// A client whose session was closed counts as disconnected, so a later connect opens it
		// again.
		if ((uaclient == null) || (uaclient.getActiveSession() == null)) {
			connect2Server(null, null, null);
		}
		return deviceState;
	}

	@Override
	public void disconnect() {
		if (uaclient != null) {
			uaclient.closeSession();
		}
		// The state drops to 1000 even when no client was ever created.
		deviceState = DISCONNECTED;
	}

	/** The target is read node by node through the client, so no raw bytes arrive. */
	@Override
	public byte[] read() {
		return null;
	}

	@Override
	public long getDeviceState() {
		return deviceState;
	}
}
