/*
 * Plain HTTP client of the upload interfaces: posts a JSON body and returns the reply text.
 */
package com.meldavan.sxservice1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	/**
	 * POSTs json (UTF-8, application/json) to url and returns the response body; an HTTP error
	 * status raises an exception carrying the status and the error body.
	 */
	public static String doPost(String url, String json) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(60000);
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		try {
			out.write(json.getBytes("UTF-8"));
		} finally {
			out.close();
		}
		int status = conn.getResponseCode();
		InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
		String body = "";
		if (in != null) {
			try {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] b = new byte[8192];
				for (int n = in.read(b); n > 0; n = in.read(b)) {
					buf.write(b, 0, n);
				}
				body = buf.toString("UTF-8");
			} finally {
				in.close();
			}
		}
		conn.disconnect();
		if (status >= 400) {
			throw new Exception("HTTP " + status + " from " + url + ": " + body);
		}
		return body;
	}
}
