/*
 * Sends one command to the server and returns its reply. sendRequest serializes the command name,
 * the request Courier, and the ClientUserinfo user and role into a buffer. It POSTs that buffer to
 * getServerUrl() plus the entry name and reads one Courier back. I/O and class-loading failures
 * become EOTException with the cause attached.
 */
package com.meldavan.platform.base.communication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTException;

/**
 * 客户端请求发送：把请求 Courier（连同命令名与登录人、角色）序列化后 POST 到
 * <eot.server.url><server>，读回应答 Courier。连接失败抛出 EOTException。
 */
public class EOTReqHelper {

	/** 服务端地址的系统属性，客户端启动程序从 client.properties 的 server.url 设置 */
	public static final String SERVER_URL_PROPERTY = "eot.server.url";

	public EOTReqHelper() {
	}

	/** 服务端根地址，以 "/" 结尾 */
	public static String getServerUrl() {
		String url = System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8090/");
		// Appending the slash lets callers concatenate the entry name directly, e.g. a value
		// ending in "/app" becomes ".../app/eotserver".
		return url.endsWith("/") ? url : url + "/";
	}

	/**
	 * @param courier 请求
	 * @param server 服务端入口，总是 "eotserver"
	 * @param actionAndMethod "<name>_<method>"
	 * @return 应答
	 */
	public Courier sendRequest(Courier courier, String server, String actionAndMethod) {
		ClientUserinfo info = ClientUserinfo.getInstance();
		HttpURLConnection con = null;
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// The server has to read the objects back in this order: command, courier, user, role.
			out.writeObject(actionAndMethod);
			out.writeObject(courier);
			out.writeObject(info.getUser());
			out.writeObject(info.getRole());
			out.close();

			URL url = new URL(getServerUrl() + server + "?name=" + URLEncoder.encode(actionAndMethod, "UTF-8"));
			con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setConnectTimeout(15000);
			// A read timeout of 0 waits without limit for long server work, while an unreachable
			// server fails after 15 seconds.
			con.setReadTimeout(0);
			con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
			// Fixed-length streaming needs the body size before sending, which is why the objects
			// are buffered in memory first.
			con.setFixedLengthStreamingMode(bytes.size());
			OutputStream os = con.getOutputStream();
			bytes.writeTo(os);
			os.close();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// This is not an IOException, so it passes both catch clauses unchanged and only
				// the finally block runs.
				throw new EOTException("服务端错误（" + con.getResponseCode() + "）：" + actionAndMethod);
			}
			InputStream in = con.getInputStream();
			try {
				return (Courier) new ContextObjectInputStream(in).readObject();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new EOTException("无法连接服务器 " + getServerUrl() + "：" + e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			throw new EOTException("应答无法读取：" + e.getMessage(), e);
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}

	/** 用线程上下文类加载器解析应答中的类 */
	private static class ContextObjectInputStream extends ObjectInputStream {

		ContextObjectInputStream(InputStream in) throws IOException {
			super(in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			// Classes resolve through the context class loader first, then through default
			// resolution if that loader is absent or fails.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl != null) {
				try {
					return Class.forName(desc.getName(), false, cl);
				} catch (ClassNotFoundException e) {
					// 交给默认解析
				}
			}
			return super.resolveClass(desc);
		}
	}
}
