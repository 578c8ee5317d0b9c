/*
 * Serves files from a folder on the server disk. GET streams a file back as an octet stream, and
 * POST writes the request body to a file, creating any missing parent folders. Both map the path
 * and name parameters to a file through resolve, which returns null for names that lead outside
 * the root. After an upload that carries module and pkid, one row describing the file is inserted.
 * If that insert fails the client gets a 500 response, but the file stays written.
 */
package com.meldavan.platform.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.util.StreamUtils;

/**
 * /eotfile：服务端文件夹（数据目录 files/）里的模板与附件。GET ?path=&name= 下载；
 * POST ?path=&name= 上传（请求体为文件内容），带 module 与 pkid 时在 eot_efiles_op_file 记一行。
 */
public class EOTFileServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(EOTFileServlet.class);

	/**
	 * The folder every request is resolved against. It is compared in canonical form, so ".."
	 * segments and links are resolved before the prefix check.
	 */
	private final File root;
	private final DataSource dataSource;

	public EOTFileServlet(File root, DataSource dataSource) {
		this.root = root;
		this.dataSource = dataSource;
	}

	/** root 下的文件；路径跳出 root 时为 null */
	private File resolve(HttpServletRequest req) throws IOException {
		String path = req.getParameter("path") == null ? "" : req.getParameter("path");
		String name = req.getParameter("name");
		if (name == null || name.length() == 0) {
			return null;
		}
		// The canonical form removes ".." segments: path=a/.. with name=x.doc gives root/x.doc.
		// The prefix test includes a trailing separator, so it rejects the root itself and also a
		// sibling folder whose name merely starts with the root's name, such as files2 next to
		// files.
		File f = new File(new File(root, path), name).getCanonicalFile();
		return f.getPath().startsWith(root.getCanonicalPath() + File.separator) ? f : null;
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		File f = resolve(req);
		if (f == null || !f.isFile()) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		resp.setContentType("application/octet-stream");
		resp.setContentLength((int) f.length());
		InputStream in = new FileInputStream(f);
		try {
			StreamUtils.copy(in, resp.getOutputStream());
		} finally {
			in.close();
		}
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		File f = resolve(req);
		if (f == null) {
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Missing folders under the root are created. FileOutputStream replaces any existing file
		// of the same name.
		f.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(f);
		try {
			StreamUtils.copy(req.getInputStream(), out);
		} finally {
			out.close();
		}
		String module = req.getParameter("module");
		String pkid = req.getParameter("pkid");
		// A row is recorded only when both module and pkid are given; otherwise the upload just
		// writes the file.
		if (module != null && pkid != null) {
			try {
				record(module, pkid, f.getName(), req.getParameter("path"), req.getParameter("inputmanid"));
			} catch (SQLException e) {
				log.error("eot_efiles_op_file", e);
				resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
				return;
			}
		}
		resp.setStatus(HttpServletResponse.SC_OK);
	}

	private void record(String module, String pkid, String filename, String serverpath, String inputmanid) throws SQLException {
		Connection con = dataSource.getConnection();
		try {
			PreparedStatement ps = con.prepareStatement("insert into eot_efiles_op_file"
					+ "(fileid,pkid,filename,inputmanid,credate,openname,serverpath) "
					+ "values (eot_efiles_op_file_seq.nextval,?,?,?,sysdate,?,?)");
			ps.setString(1, pkid);
			ps.setString(2, filename);
			// An absent or empty inputmanid is stored as SQL NULL. A value that is not a number
			// makes Long.valueOf throw NumberFormatException.
			ps.setObject(3, inputmanid == null || inputmanid.length() == 0 ? null : Long.valueOf(inputmanid));
			// The module goes into the openname column and the raw path parameter into serverpath.
			// The filename column gets the resolved file's own name, not the name parameter as
			// sent.
			ps.setString(4, module);
			ps.setString(5, serverpath);
			ps.executeUpdate();
			ps.close();
		} finally {
			con.close();
		}
	}
}
