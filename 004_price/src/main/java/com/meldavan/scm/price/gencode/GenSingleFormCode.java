/*
 * Starts the GenSingleFormCodeUtil code generator for the com.meldavan.scm.price package, passing
 * PriceDao and PriceService as the superclasses for the DAO and service code it produces. main
 * first opens an Oracle connection through getConnection, so a missing driver or an unreachable
 * database throws before the generator is packed and shown.
 */
package com.meldavan.scm.price.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {

	public static void main(String[] argv) throws ClassNotFoundException, SQLException{
		getConnection();
		String basePackage = "com.meldavan.scm.price";
		String superDaoName = "com.meldavan.scm.price.dao.PriceDao";
		String superServiceName = "com.meldavan.scm.price.service.PriceService";
		GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage,superDaoName,superServiceName);
		dlg.setBasePackage(basePackage);
		dlg.pack();
		dlg.setVisible(true);
	}
	/**
	 * 获取数据库连接
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */
	public static Connection getConnection()
			throws ClassNotFoundException, SQLException {
		String driverClassName = "oracle.jdbc.driver.OracleDriver";
		String url = "jdbc:oracle:thin:@203.0.113.10:1521:orcl";
		String username = "c##appuser";
		String password = "<password>";
		Connection con;
		// Loading the driver class registers it with DriverManager before the connection is
		// requested.
		Class.forName(driverClassName);
		con =  DriverManager.getConnection(url, username,password);
		return con;
		
	}
}
