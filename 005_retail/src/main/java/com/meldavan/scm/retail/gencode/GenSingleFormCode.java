/*
 * Starts the single-form code generator for the retail package. main first calls getConnection so
 * that a missing Oracle driver or an unreachable database throws before any window opens. It then
 * builds a GenSingleFormCodeUtil with the base package and the retail DAO and service superclass
 * names, sizes the window and shows it.
 */
package com.meldavan.scm.retail.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {

	public static void main(String[] argv) throws ClassNotFoundException,
			SQLException {

		// fails early if the database cannot be reached
		getConnection();

		String basePackage = "com.meldavan.scm.retail";
		String superDaoName = "com.meldavan.scm.retail.dao.RetailDao";
		String superServiceName = "com.meldavan.scm.retail.service.RetailService";
		GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage,
				superDaoName, superServiceName);

		dlg.setBasePackage(basePackage);

		// pack lays out and sizes the window to its contents, so it must run before setVisible.
		dlg.pack();
		dlg.setVisible(true);
	}

	public static Connection getConnection() throws ClassNotFoundException,
	SQLException {
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
		String username = "c##demo_user";
		String password = "DB_PASSWORD_PLACEHOLDER";
		
		// Loading the driver class registers it with DriverManager; a missing driver jar throws
		// ClassNotFoundException here rather than at the connect call.
		Class.forName(driverClassName);
		Connection con = DriverManager.getConnection(url, username, password);
		return con;
	}
}
