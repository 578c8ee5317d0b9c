/*
 * Desktop launcher for the GenDoubleFormCodeUtil dialog, set up for the com.meldavan.scm.st package
 * with the fully qualified names of StDao and StService. main first opens an Oracle JDBC
 * connection through getConnection. If the driver cannot be loaded or the login fails, the program
 * ends with an exception before the dialog is built; otherwise it packs the dialog and shows it.
 */
package com.meldavan.scm.st.gencode;

import com.meldavan.scm.pub.util.codeutil.GenDoubleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenDoubleFormCode {
	public static void main(String[] argv) throws ClassNotFoundException,
			SQLException {
		Connection conn = getConnection();

		String basePackage = "com.meldavan.scm.st";
		String superDaoName = "com.meldavan.scm.st.dao.StDao";
		String superServiceName = "com.meldavan.scm.st.service.StService";

		GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil(basePackage,
				superDaoName, superServiceName);
		dlg.setBasePackage(basePackage);
		// pack sizes the dialog to its contents and must run before setVisible, so the window
		// opens at its preferred size.
		dlg.pack();
		dlg.setVisible(true);
	}

	public static Connection getConnection() throws ClassNotFoundException,
			SQLException {
		Connection con;
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
		String username = "c##appuser";
		String password = "<password>";

		// Loading the driver class registers the Oracle driver with DriverManager; a missing
		// driver jar raises ClassNotFoundException here.
		Class.forName(driverClassName);
		con = DriverManager.getConnection(url, username, password);
		return con;
	}
}
