/*
 * Client entry point. It merges the settings, normalizes the server URL and publishes it as system
 * property eot.server.url, then shows a modal login on the Swing thread. A cancelled login exits
 * the process. After a successful login it starts the UDP heartbeat, which reads the user that
 * login stored in ClientUserinfo. It then runs each SystemInitInterface hook found by
 * ServiceLoader, fetches the menu rows, and hands them to the MainFrame singleton on the event
 * thread.
 */
package com.meldavan.platform.gui;

import com.meldavan.platform.authorization.login.clientsocket.ClientDatagramSocketThread;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.SystemInitInterface;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTTipWindow;
import com.meldavan.platform.gui.navigation.ui.MainFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 客户端启动：读 client.properties（类路径默认值 + 当前目录 ./client.properties），
 * 登录，运行客户端初始化钩子（SystemInitInterface），打开主窗口与菜单
 */
public class EOTClient {

	private static final Logger logger = LoggerFactory.getLogger(EOTClient.class);

	public static final String DEFAULT_SERVER_URL = "http://localhost:8090/";

	public static void main(String[] args) throws Exception {
		Properties settings = loadSettings();
		String url = settings.getProperty("server.url", DEFAULT_SERVER_URL).trim();
		if (!url.endsWith("/")) {
			url = url + "/";
		}
		// This is set before the login dialog sends its first request.
		System.setProperty("eot.server.url", url);
		logger.info("服务器地址：" + url);
		try {
			// A failure is only logged, and the default look and feel stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			logger.warn("界面风格设置失败：" + e.getMessage());
		}

		final String serverUrl = url;
		// The anonymous Runnable can capture only effectively final locals, so a one-element array
		// carries the result back. invokeAndWait blocks main until the modal dialog closes.
		final boolean[] ok = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ok[0] = new EOTLoginDialog(serverUrl).showLogin();
			}
		});
		if (!ok[0]) {
			System.exit(0);
			return;
		}
		startHeartbeat(url, settings);
		runInitHooks();
		// The menu is fetched on the main thread, outside the event thread. It may be null on
		// failure or when the reply has no ops, and buildMenu receives it as is.
		final List menuRows = loadMenu();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame frame = MainFrame.getInstance();
				frame.buildMenu(menuRows);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * 设置：类路径 client.properties，再用当前目录的 client.properties 覆盖
	 */
	static Properties loadSettings() throws IOException {
		// Later load calls overwrite equal keys, so a key in ./client.properties replaces the
		// classpath default while the other defaults stay. Both files are read as UTF-8 through a
		// Reader. A missing file is skipped, and a read error propagates to main.
		Properties p = new Properties();
		InputStream in = EOTClient.class.getClassLoader().getResourceAsStream("client.properties");
		if (in != null) {
			try {
				p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			} finally {
				in.close();
			}
		}
		File local = new File("client.properties");
		if (local.isFile()) {
			InputStream fin = new FileInputStream(local);
			try {
				p.load(new InputStreamReader(fin, StandardCharsets.UTF_8));
			} finally {
				fin.close();
			}
		}
		return p;
	}

	/**
	 * 客户端初始化钩子：META-INF/services/com.meldavan.platform.base.SystemInitInterface 中列出的类
	 */
	static void runInitHooks() {
		// ServiceLoader creates providers lazily, so a bad entry shows up as
		// ServiceConfigurationError from hasNext or next. It is logged and iteration is tried
		// again. A hook's own exception is logged and the remaining hooks still run.
		Iterator<SystemInitInterface> it = ServiceLoader.load(SystemInitInterface.class).iterator();
		while (true) {
			SystemInitInterface hook;
			try {
				if (!it.hasNext()) {
					break;
				}
				hook = it.next();
			} catch (ServiceConfigurationError e) {
				logger.error("客户端初始化类无法加载", e);
				continue;
			}
			try {
				logger.info("客户端初始化：" + hook.getClass().getName());
				hook.init();
			} catch (Exception e) {
				logger.error("客户端初始化失败：" + hook.getClass().getName(), e);
			}
		}
	}

	/**
	 * 在线心跳与消息（UDP，服务端主机 + udp.port）；收到的消息在右下角提示
	 */
	static void startHeartbeat(String serverUrl, Properties settings) {
		// Parsing happens outside the try, so a non-numeric udp.port propagates to main. A port of
		// 0 or below, or no logged-in user, leaves the heartbeat off.
		int port = Integer.parseInt(settings.getProperty("udp.port", "8091").trim());
		if (port <= 0 || ClientUserinfo.getInstance().getUser() == null) {
			return;
		}
		try {
			// The UDP target uses only the host of the server URL, paired with udp.port (default
			// 8091).
			String host = new URL(serverUrl).getHost();
			ClientDatagramSocketThread.addMessageListener(new ClientDatagramSocketThread.MessageListener() {
				public void onMessage(final String message, SocketAddress from) {
					// Messages arrive off the event thread, so invokeLater moves the tip window
					// onto it.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							new EOTTipWindow("消息", message).showTip();
						}
					});
				}
			});
			ClientDatagramSocketThread.start(new InetSocketAddress(host, port), ClientUserinfo.getInstance().getUser().getEmployeeId());
		} catch (Exception e) {
			logger.warn("在线心跳未启动：" + e.getMessage());
		}
	}

	/**
	 * 当前用户有权的菜单（EOT_OP 行）
	 */
	static List loadMenu() {
		try {
			// Returns the ops entry of the reply. When ops is absent, any server message is logged
			// and null is returned. A request failure shows an error dialog and also returns null.
			Courier resp = new EOTReqHelper().sendRequest(new Courier(), "eotserver", "eotPlatformLogin_getMenu");
			Object ops = resp.getParamMap().get("ops");
			if (ops == null && resp.getParamMap().get("message") != null) {
				logger.warn("菜单：" + resp.getParamMap().get("message"));
			}
			return (List) ops;
		} catch (Exception e) {
			logger.error("读取菜单失败", e);
			JOptionPane.showMessageDialog(null, "读取菜单失败：" + e.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}
}
