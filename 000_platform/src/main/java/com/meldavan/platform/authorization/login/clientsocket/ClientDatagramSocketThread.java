/*
 * Runs the client side of a UDP channel. One daemon thread sends a "heartbeat:<employee id>"
 * datagram to the server every 30 seconds, and between heartbeats it waits for incoming datagrams
 * and hands each one to the registered listeners. All state is static: start interrupts any
 * previous thread before creating the new one, and send can be called from any thread through the
 * same shared socket. Each datagram carries one UTF-8 message.
 */
package com.meldavan.platform.authorization.login.clientsocket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 客户端的 UDP 通讯线程：登录后向服务端（server.socket.DatagramSocketThread）定时发送
 * "heartbeat:&lt;人员ID&gt;" 登记本机地址，并接收服务端或其他客户端发来的消息，交给登记的监听器。
 * 消息按 UTF-8 编码，一条消息一个数据报；发送与接收共用一个套接字，所以对方按登记的地址即可回发。
 */
public class ClientDatagramSocketThread extends Thread {

	private static final Logger logger = LoggerFactory.getLogger(ClientDatagramSocketThread.class);

	/** 心跳间隔（毫秒） */
	private static final long HEARTBEAT_INTERVAL = 30000L;

	/** 收发共用的套接字，首次使用时打开（本机任一空闲端口） */
	private static DatagramSocket socket;

	/**
	 * The thread last started; start and stopThread read and write it only while holding the class
	 * lock.
	 */
	private static ClientDatagramSocketThread thread;

	/**
	 * Copy-on-write, so listeners can be added or removed from any thread while dispatch is
	 * iterating, without locking.
	 */
	private static final List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

	/** 收到消息时回调 */
	public interface MessageListener {
		void onMessage(String message, SocketAddress from);
	}

	private final SocketAddress server;

	private final Long employeeId;

	/**
	 * A daemon thread, so a running receive loop does not keep the JVM alive at exit.
	 */
	private ClientDatagramSocketThread(SocketAddress server, Long employeeId) {
		super("eot-client-udp");
		setDaemon(true);
		this.server = server;
		this.employeeId = employeeId;
	}

	/**
	 * Synchronized so the receive thread and senders never open two sockets. A closed socket is
	 * replaced by a new one on a free port, which changes the client's address until the next
	 * heartbeat tells the server.
	 */
	private static synchronized DatagramSocket getSocket() throws IOException {
		if (socket == null || socket.isClosed()) {
			socket = new DatagramSocket();
		}
		return socket;
	}

	/**
	 * 登录后启动：向服务端 UDP 端口发心跳并开始接收消息；已启动时先停止旧的
	 */
	public static synchronized void start(SocketAddress server, Long employeeId) {
		// Interrupts the old thread first. That thread notices the flag at its next loop check,
		// within about the one-second receive timeout.
		stopThread();
		thread = new ClientDatagramSocketThread(server, employeeId);
		thread.start();
	}

	/** 停止心跳与接收 */
	public static synchronized void stopThread() {
		if (thread != null) {
			// Interrupt only sets the flag and does not close the shared socket, so later send
			// calls still work.
			thread.interrupt();
			thread = null;
		}
	}

	public static void addMessageListener(MessageListener listener) {
		listeners.add(listener);
	}

	public static void removeMessageListener(MessageListener listener) {
		listeners.remove(listener);
	}

	/**
	 * 发送消息；发送失败只记日志，不影响界面操作
	 * 
	 * @param to 对方地址
	 * @param message 消息文本
	 */
	public static void send(SocketAddress to, String message) {
		// A null address or message is logged and dropped instead of thrown.
		if (to == null || message == null) {
			logger.warn("UDP消息未发送：地址或消息为空");
			return;
		}
		byte[] data = message.getBytes(StandardCharsets.UTF_8);
		try {
			// Uses the shared socket, so replies come back to the same port that the heartbeat
			// registered.
			getSocket().send(new DatagramPacket(data, data.length, to));
		} catch (IOException e) {
			logger.error("UDP消息发送失败：" + to, e);
		}
	}

	@Override
	public void run() {
		// An 8192-byte buffer: a longer datagram keeps only its first 8192 bytes. The string is
		// built from p.getLength(), so bytes left over from an earlier, longer message are not
		// included.
		byte[] buf = new byte[8192];
		// Starting at zero makes the first pass send a heartbeat at once.
		long lastHeartbeat = 0L;
		while (!isInterrupted()) {
			try {
				DatagramSocket s = getSocket();
				// Checked on every pass. Because each receive blocks for at most a second, a
				// heartbeat goes out no more than about one second after the 30-second interval
				// ends.
				if (System.currentTimeMillis() - lastHeartbeat >= HEARTBEAT_INTERVAL) {
					send(server, "heartbeat:" + employeeId);
					lastHeartbeat = System.currentTimeMillis();
				}
				// The timeout bounds each receive, so the loop can check the interrupt flag and
				// the heartbeat timing again.
				s.setSoTimeout(1000);
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				s.receive(p);
				String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
				dispatch(msg, p.getSocketAddress());
			} catch (SocketTimeoutException e) {
				// 无消息，继续等待
			} catch (IOException e) {
				logger.warn("UDP接收失败：" + e.getMessage());
				// After any other I/O error, waits one second to avoid a tight loop. An interrupt
				// during this wait ends the thread.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
					return;
				}
			}
		}
	}

	private static void dispatch(String msg, SocketAddress from) {
		// With no listeners registered, the message is only logged.
		if (listeners.isEmpty()) {
			logger.info("收到UDP消息（无监听器）：" + msg);
			return;
		}
		for (MessageListener l : listeners) {
			// A listener's runtime exception is logged and does not stop the other listeners or
			// the receive loop.
			try {
				l.onMessage(msg, from);
			} catch (RuntimeException e) {
				logger.error("处理UDP消息失败：" + msg, e);
			}
		}
	}
}
