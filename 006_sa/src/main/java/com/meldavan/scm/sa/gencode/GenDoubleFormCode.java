/*
 * Starts the double-form code generator dialog for the sa module. main first opens a JDBC
 * connection to the Oracle database through getConnection. It then builds a GenDoubleFormCodeUtil
 * from the base package and the fully qualified SaDao and SaService class names, sets the base
 * package again, sizes the dialog and shows it.
 */
package com.meldavan.scm.sa.gencode;

import com.meldavan.scm.pub.util.codeutil.GenDoubleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenDoubleFormCode {

	/**
	 * @param argv
	 * @throws SQLException 
	 * @throws ClassNotFoundException 
	 */
	@SuppressWarnings("deprecation")
	public static void main(String[] argv) throws ClassNotFoundException, SQLException {
		// If the database cannot be reached, the declared exception ends main here, before any
		// dialog is created.
		getConnection();
		
		//basePackage
		String basePackage = "com.meldavan.scm.sa";
		String superDaoName = "com.meldavan.scm.sa.dao.SaDao";
		String superServiceName = "com.meldavan.scm.sa.service.SaService";
		GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil(basePackage, superDaoName, superServiceName);
		// 设置基准包
		dlg.setBasePackage(basePackage);
		dlg.pack();
		dlg.setVisible(true);
	}

	/**
	 * 
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	public static Connection getConnection() throws ClassNotFoundException,
			SQLException {
		String driverClassName = "oracle.jdbc.driver.OracleDriver";

		String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
		String username = "c##eoterp";
		String password = "<password>";
		// Class.forName loads the Oracle driver class, which registers it with DriverManager, so
		// it must run before getConnection.
		Class.forName(driverClassName);
		// A refused login or unreachable host raises SQLException, and a missing driver jar raises
		// ClassNotFoundException at the line above.
		Connection con = DriverManager.getConnection(url, username, password);

		return con;
	}
}
