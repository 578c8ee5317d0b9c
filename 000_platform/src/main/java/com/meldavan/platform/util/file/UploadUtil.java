/*
 * Uploads a local file to the server over HTTP and has the server register it as an attachment of
 * a screen and record. The form overload works out the screen id, server folder, record id and
 * current user, then hands off to the general overload. That overload builds a query string,
 * streams the raw file bytes as a POST body, and reports success as a boolean instead of throwing.
 */
package com.meldavan.platform.util.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.apache.log4j.Logger;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTTableForm;

/**
 * 上传文件到服务端文件夹，并在 eot_efiles_op_file 登记（界面 id、记录 id、文件名、目录、上传人）
 */
public class UploadUtil {

	private static final Logger log = Logger.getLogger(UploadUtil.class);

	/** 上传到表格界面的服务端目录，登记为该界面（getId()）的记录 id 的文件 */
	public static boolean uploadFile(File file, EOTTableForm form, Object id) {
		// With no logged-in user, the uploader id is null and the inputmanid parameter is left out
		// of the request.
		Long inputmanid = ClientUserinfo.getInstance().getUser() == null ? null
				: ClientUserinfo.getInstance().getUser().getEmployeeId();
		return uploadFile(file, form.getId(), form.getServerPath(), id == null ? null : id.toString(), inputmanid);
	}

	/**
	 * @param module 界面/模块（eot_efiles_op_file.openname）
	 * @param serverPath 服务端目录
	 * @param pkid 记录 id
	 * @param inputmanid 上传人
	 */
	public static boolean uploadFile(File file, String module, Object serverPath, String pkid, Object inputmanid) {
		HttpURLConnection con = null;
		try {
			// Every value is URL-encoded through DownloadUtil.enc, and a null server path is sent
			// as an empty path.
			String q = "eotfile?path=" + DownloadUtil.enc(serverPath == null ? "" : serverPath.toString()) + "&name="
					+ DownloadUtil.enc(file.getName()) + "&module=" + DownloadUtil.enc(module);
			if (pkid != null) {
				q += "&pkid=" + DownloadUtil.enc(pkid);
			}
			if (inputmanid != null) {
				q += "&inputmanid=" + DownloadUtil.enc(inputmanid.toString());
			}
			con = (HttpURLConnection) new URL(EOTReqHelper.getServerUrl() + q).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setConnectTimeout(15000);
			// Fixed-length streaming declares the file length as the body size and sends the bytes
			// without buffering the whole file, so the copied bytes must match that length.
			con.setFixedLengthStreamingMode(file.length());
			OutputStream out = con.getOutputStream();
			try {
				Files.copy(file.toPath(), out);
			} finally {
				// The body stream is closed before the response code is read, which completes the
				// request.
				out.close();
			}
			// Only HTTP 200 counts as success; any other status returns false without logging.
			return con.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			log.error("upload " + file, e);
			return false;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
