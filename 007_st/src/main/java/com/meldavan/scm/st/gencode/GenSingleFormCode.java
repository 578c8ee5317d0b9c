/*
 * Desktop launcher for the GenSingleFormCodeUtil dialog, configured with the com.meldavan.scm.st
 * base package and the fully qualified names of StDao and StService. main opens an Oracle JDBC
 * connection first, so a missing driver or a refused login stops the program with an exception
 * before any window appears. After that it packs the dialog and makes it visible.
 */
package com.meldavan.scm.st.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {
	public static void main(String[] argv) throws ClassNotFoundException,
			SQLException {
		Connection conn = getConnection();

		String basePackage = "com.meldavan.scm.st";
		String superDaoName = "com.meldavan.scm.st.dao.StDao";
		String superServiceName = "com.meldavan.scm.st.service.StService";

		GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage,
				superDaoName, superServiceName);
		dlg.setBasePackage(basePackage);
		// pack lays out the dialog at its preferred size and has to come before setVisible.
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

		// Class.forName loads the Oracle driver so DriverManager can hand out connections for the
		// thin URL; it throws ClassNotFoundException when the driver is not on the classpath.
		Class.forName(driverClassName);
		con = DriverManager.getConnection(url, username, password);
		return con;
	}
}
