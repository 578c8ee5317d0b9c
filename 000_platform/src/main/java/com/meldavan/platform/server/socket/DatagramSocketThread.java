/*
 * Runs a daemon UDP thread that records, for each client id, the address and time of its latest
 * heartbeat packet. sendNoticeToOnLineUsers uses those addresses to push text to chosen users. The
 * socket and all maps are static, so every instance and the static methods share them, and
 * constructing a new instance replaces the socket. The three pharmacist lists are handed out
 * as-is, and nothing in this class fills them.
 */
package com.meldavan.platform.server.socket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * 服务端 UDP 通知线程：客户端发来 "heartbeat:<用户id>" 登记地址与心跳时间；
 * sendNoticeToOnLineUsers 把消息发给在线用户。药师在线名单供处方审方使用。
 */
public class DatagramSocketThread extends Thread {

	private static final Logger log = Logger.getLogger(DatagramSocketThread.class);

	/**
	 * Vector is synchronized, so callers can add and remove ids from several threads.
	 */
	private static final Vector<String> pharmacists = new Vector<String>();
	private static final Vector<String> chPharmacists = new Vector<String>();
	private static final Vector<String> wePharmacists = new Vector<String>();
	/**
	 * Both maps are keyed by the id text after "heartbeat:" and are written only by run.
	 */
	private static final Map<String, SocketAddress> clientSocketAddressMap = new ConcurrentHashMap<String, SocketAddress>();
	private static final Map<String, Date> clientHeartbeatDateMap = new ConcurrentHashMap<String, Date>();

	/**
	 * Static and volatile, so the static send method on other threads sees the socket most
	 * recently bound by a constructor.
	 */
	private static volatile DatagramSocket socket;

	public DatagramSocketThread(int port) throws SocketException {
		super("eot-udp-" + port);
		// As a daemon, this thread does not keep the JVM running.
		setDaemon(true);
		socket = new DatagramSocket(port);
	}

	@Override
	public void run() {
		// The buffer is reused for every packet, and anything longer than 1024 bytes is truncated.
		byte[] buf = new byte[1024];
		while (!socket.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				socket.receive(p);
				// Only the received length is decoded. Trimming drops a trailing newline or spaces
				// from the id.
				String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).trim();
				if (msg.startsWith("heartbeat:")) {
					// For example, "heartbeat:42" gives id "42". A later heartbeat overwrites the
					// stored address and time. Packets without the prefix are ignored.
					String id = msg.substring("heartbeat:".length());
					clientSocketAddressMap.put(id, p.getSocketAddress());
					clientHeartbeatDateMap.put(id, new Date());
				}
			} catch (IOException e) {
				// Closing the socket makes receive throw, so the warning is skipped in that case
				// and the loop then ends.
				if (!socket.isClosed()) {
					log.warn("udp receive: " + e.getMessage());
				}
			}
		}
	}

	/** 在线药师（用户 id） */
	public static Vector<String> getPharmacists() {
		return pharmacists;
	}

	/** 在线中药药师 */
	public static Vector<String> getChPharmacists() {
		return chPharmacists;
	}

	/** 在线西药药师 */
	public static Vector<String> getWePharmacists() {
		return wePharmacists;
	}

	/** 用户 id -> 客户端 UDP 地址 */
	public static Map<String, SocketAddress> getClientSocketAddressMap() {
		return clientSocketAddressMap;
	}

	/** 用户 id -> 最近心跳时间 */
	public static Map getClientHeartbeatDateMap() {
		return clientHeartbeatDateMap;
	}

	/** 发给 userIds 中在线（登记过地址）的用户 */
	public static void sendNoticeToOnLineUsers(String message, List<String> userIds) throws IOException {
		// Reads the volatile field once so that the check and every send use the same socket.
		DatagramSocket s = socket;
		if (s == null || s.isClosed() || userIds == null) {
			return;
		}
		// The message is encoded once for all users. Ids with no registered address are skipped.
		// An IOException from one send stops the remaining sends.
		byte[] data = message.getBytes(StandardCharsets.UTF_8);
		for (String id : userIds) {
			SocketAddress to = clientSocketAddressMap.get(id);
			if (to != null) {
				s.send(new DatagramPacket(data, data.length, to));
			}
		}
	}

	/**
	 * Closing the shared socket ends run's loop, and later calls to sendNoticeToOnLineUsers return
	 * without sending.
	 */
	public void close() {
		socket.close();
	}
}
