package com.meldavan.platform.util;

import java.net.URI;

/**
 * Client-side settings.
 */
public class EOTParams {

	/** "host:port" of the server, from the system property eot.server.url (set by the client main). */
	public static String serverIp = hostPort(System.getProperty("eot.server.url", "http://localhost:8090/"));

	static String hostPort(String url) {
		try {
			URI u = new URI(url);
			int port = u.getPort() > 0 ? u.getPort() : ("https".equalsIgnoreCase(u.getScheme()) ? 443 : 80);
			return u.getHost() + ":" + port;
		} catch (Exception e) {
			return "localhost:8090";
		}
	}
}
