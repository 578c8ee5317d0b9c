/*
 * Creates the Activiti engine, history and identity tables, but only when the database has no
 * ACT_GE_PROPERTY table yet. Each Oracle creation script is read from the classpath as UTF-8, and
 * NUMBER(*,10) is rewritten to NUMBER(38,10). The script is then split on semicolons and run
 * statement by statement on one connection, which is committed at the end if auto-commit is off.
 */
package com.meldavan.platform.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.util.StreamUtils;

/**
 * 建 Activiti 的表（ACT_*）：用引擎包里的 Oracle 建表脚本（H2 以 Oracle 模式运行），只把 H2 不认的
 * NUMBER(*,10) 写成 NUMBER(38,10)。已有 ACT_GE_PROPERTY 时不动。
 */
public class EOTActivitiSchema {

	private static final Logger log = Logger.getLogger(EOTActivitiSchema.class);

	/**
	 * The scripts run in this order. Each name fills the middle of the resource path built below:
	 * for example, "history" gives org/activiti/db/create/activiti.oracle.create.history.sql.
	 */
	private static final String[] SCRIPTS = { "engine", "history", "identity" };

	public EOTActivitiSchema(DataSource dataSource) throws SQLException, IOException {
		Connection con = dataSource.getConnection();
		try {
			// This one table stands for the whole schema. If ACT_GE_PROPERTY exists, nothing is
			// created, even if other ACT_ tables are missing.
			ResultSet rs = con.getMetaData().getTables(null, null, "ACT_GE_PROPERTY", null);
			boolean present = rs.next();
			rs.close();
			if (present) {
				return;
			}
			Statement st = con.createStatement();
			for (String name : SCRIPTS) {
				String path = "org/activiti/db/create/activiti.oracle.create." + name + ".sql";
				InputStream in = EOTActivitiSchema.class.getClassLoader().getResourceAsStream(path);
				if (in == null) {
					throw new IOException("not on the classpath: " + path);
				}
				String sql;
				try {
					sql = StreamUtils.copyToString(in, StandardCharsets.UTF_8).replace("NUMBER(*,10)", "NUMBER(38,10)");
				} finally {
					in.close();
				}
				// Splitting on every ';' leaves a blank piece after the last statement. Trimming
				// and skipping blank pieces keeps empty strings away from execute.
				for (String statement : sql.split(";")) {
					if (statement.trim().length() > 0) {
						st.execute(statement.trim());
					}
				}
			}
			st.close();
			if (!con.getAutoCommit()) {
				con.commit();
			}
			log.info("Activiti tables created");
		} finally {
			con.close();
		}
	}
}
