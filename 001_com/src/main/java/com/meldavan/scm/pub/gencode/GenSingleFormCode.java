/*
 * Starts the single-form code generator dialog using the same base package and DAO and service
 * superclass names as the double-form launcher. The database connection is opened before the
 * dialog, so a driver or login failure ends main with an exception.
 */
package com.meldavan.scm.pub.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {
	public static void main(String argv[]) throws ClassNotFoundException,
			SQLException {
		getConnection();
		String basePackage = "com.meldavan.scm.pub";
		String superDaoName = "com.meldavan.scm.pub.dao.PubDao";
		String superServiceName = "com.meldavan.scm.pub.service.PubService";
		GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage,
				superDaoName, superServiceName);
		dlg.setBasePackage(basePackage);
		dlg.pack();
		dlg.setVisible(true);
	}

	public static Connection getConnection() throws ClassNotFoundException,
			SQLException {
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";
		String username = "appuser";
		String password = "<DB_PASSWORD>";

		// The driver class must load first so that DriverManager can resolve the thin URL on the
		// next line.
		Class.forName(driverClassName);
		Connection con = DriverManager.getConnection(url, username, password);
		return con;
	}
}
