/*
 * Opens the single-form code generator dialog for the com.meldavan.scm.su package. main first opens
 * a JDBC connection through getConnection, so any driver or connection failure ends main before
 * the dialog is built. It then passes the base package and the DAO and service superclass names to
 * GenSingleFormCodeUtil and shows it.
 */
package com.meldavan.scm.su.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 生成单表单页面模板代码。
 */
public class GenSingleFormCode {

	public static void main(String[] argv) throws ClassNotFoundException, SQLException {

		getConnection();

		String basePackage = "com.meldavan.scm.su";
        String superDaoName = "com.meldavan.scm.su.dao.SuDao";
        String superServiceName = "com.meldavan.scm.su.service.SuService";

		final GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage, superDaoName, superServiceName);
		dlg.setBasePackage(basePackage);
		dlg.pack();
		dlg.setVisible(true);
	}

	public static Connection getConnection() throws ClassNotFoundException, SQLException {
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
		String username = "c##eoterp";
		String password = "<db-password>";

		// Registers the Oracle driver with DriverManager before the connection is requested on the
		// next line.
		Class.forName(driverClassName);
		java.sql.Connection con = java.sql.DriverManager.getConnection(url, username, password);
		return con;
	}
}
