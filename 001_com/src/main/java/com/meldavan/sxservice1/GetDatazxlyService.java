/*
 * Reads the cold-chain recorder's own database (the "record" table of temperature readings), a
 * second database outside the ERP schema. The connection comes from the server settings
 * zxlyjdbc.driverClassName, zxlyjdbc.url, zxlyjdbc.username and zxlyjdbc.password; rows come back
 * as maps keyed by lower-case column label.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.base.EOTException;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getDatazxlyService")
public class GetDatazxlyService {
	private static final Logger log = LoggerFactory.getLogger(GetDatazxlyService.class);

	private Properties settings() throws Exception {
		Properties p = new Properties();
		InputStream in = GetDatazxlyService.class.getClassLoader().getResourceAsStream("server.properties");
		if (in != null) {
			try {
				p.load(in);
			} finally {
				in.close();
			}
		}
		return p;
	}

	/**
	 * Runs a select on the recorder database and returns its rows.
	 */
	public List query(String sql) throws Exception {
		Properties p = settings();
		String url = p.getProperty("zxlyjdbc.url");
		if (url == null || url.trim().length() == 0) {
			throw new EOTException("冷链记录库未配置（zxlyjdbc.url）");
		}
		String driver = p.getProperty("zxlyjdbc.driverClassName");
		if (driver != null && driver.trim().length() > 0) {
			Class.forName(driver.trim());
		}
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		Connection conn = DriverManager.getConnection(url, p.getProperty("zxlyjdbc.username"),
				p.getProperty("zxlyjdbc.password"));
		try {
			Statement st = conn.createStatement();
			try {
				ResultSet rs = st.executeQuery(sql);
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new HashMap<String, Object>();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
					}
					rows.add(row);
				}
			} finally {
				st.close();
			}
		} finally {
			conn.close();
		}
		log.debug("recorder query returned " + rows.size() + " rows");
		return rows;
	}
}
