/*
 * Downloads a list of files, one by one, over HTTP from the server's eotfile address into a local
 * folder named after the server folder, and sums up the outcome in one code. A file the server
 * reports as not found is skipped. Any I/O error is logged, and the loop goes on with the next
 * name.
 */
package com.meldavan.platform.util.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

import com.meldavan.platform.base.communication.EOTReqHelper;

/**
 * 从服务端文件夹下载模板、附件：服务端 <serverDir>/<文件名> 存到本地 <localDir>/<serverDir>/<文件名>
 */
public class DownloadUtil {

	private static final Logger log = Logger.getLogger(DownloadUtil.class);

	/**
	 * @return 0 全部下载成功；-1 服务端没有某个文件；-2 下载出错
	 */
	public static int downLoad(String localDir, String serverDir, String[] fileNames) {
		int result = 0;
		File dir = new File(localDir, serverDir == null ? "" : serverDir);
		dir.mkdirs();
		for (String name : fileNames) {
			HttpURLConnection con = null;
			try {
				URL url = new URL(EOTReqHelper.getServerUrl() + "eotfile?path=" + enc(serverDir) + "&name=" + enc(name));
				con = (HttpURLConnection) url.openConnection();
				con.setConnectTimeout(15000);
				if (con.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
					log.warn("not on server: " + serverDir + "/" + name);
					// -1 only replaces 0, so a -2 from an earlier file is kept.
					result = result == 0 ? -1 : result;
					continue;
				}
				InputStream in = con.getInputStream();
				OutputStream out = new FileOutputStream(new File(dir, name));
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
				} finally {
					out.close();
					in.close();
				}
			} catch (IOException e) {
				log.error("download " + serverDir + "/" + name, e);
				// -2 overrides -1 and stays for the rest of the loop; a missing file followed by a
				// failed one returns -2.
				result = -2;
			} finally {
				if (con != null) {
					con.disconnect();
				}
			}
		}
		return result;
	}

	static String enc(String s) throws IOException {
		return URLEncoder.encode(s == null ? "" : s, "UTF-8");
	}
}
