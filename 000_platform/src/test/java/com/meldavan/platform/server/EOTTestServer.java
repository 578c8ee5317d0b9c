/*
 * Keeps one embedded EOTServer per JVM in a static field. start creates it on the first call,
 * under a lock so that two callers cannot create two servers, and later calls return the same
 * instance. send posts a Courier to it by request name.
 */
package com.meldavan.platform.server;

import java.nio.file.Files;
import java.util.Properties;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;

/**
 * 测试用服务端：每个 JVM 只起一次（随机端口、内存 H2），所有服务端测试共用，JVM 退出时停
 */
public class EOTTestServer {

	private static EOTServer server;

	public static synchronized EOTServer start() throws Exception {
		if (server == null) {
			Properties p = EOTServer.loadSettings();
			// Port 0 takes a free port, and the real port is read back for the URL property.
			p.setProperty("port", "0");
			p.setProperty("udp.port", "-1");
			p.setProperty("data.dir", Files.createTempDirectory("eotserver").toString());
			// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections.
			// NON_KEYWORDS lets the listed words be used as identifiers.
			p.setProperty("db.url", "jdbc:h2:mem:eotservertest;DB_CLOSE_DELAY=-1;MODE=Oracle;NON_KEYWORDS=KEY,MONTH,VALUE,YEAR");
			// no timers or background jobs in tests (they work the database every minute and call outside services)
			p.setProperty("timer.servlets", "");
			p.setProperty("scheduled.tasks", "");
			server = new EOTServer(p);
			server.start();
			System.setProperty(EOTReqHelper.SERVER_URL_PROPERTY, "http://localhost:" + server.getPort() + "/");
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					try {
						server.stop();
					} catch (Exception e) {
					}
				}
			});
		}
		return server;
	}

	/** 发请求 <name>_<method> */
	public static Courier send(Courier req, String name) {
		return new EOTReqHelper().sendRequest(req, "eotserver", name);
	}
}
