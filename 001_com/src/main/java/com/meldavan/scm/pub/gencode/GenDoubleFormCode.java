/*
 * Opens a code generator dialog set up with a base package and the fully qualified names of a DAO
 * superclass and a service superclass. main calls getConnection first, so a missing Oracle driver
 * or a refused login ends the run with an exception before the dialog appears.
 */
package com.meldavan.scm.pub.gencode;

import com.meldavan.scm.pub.util.codeutil.GenDoubleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenDoubleFormCode {
	 public static void main(String argv[]) throws ClassNotFoundException, SQLException{
         getConnection();
		 String basePackage="com.meldavan.scm.pub";
		 String superDaoName="com.meldavan.scm.pub.dao.PubDao";
		 String superServiceName="com.meldavan.scm.pub.service.PubService";
		 GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil(basePackage,superDaoName, superServiceName);
		 dlg.setBasePackage(basePackage);
		 dlg.pack();
		 dlg.setVisible(true);    
    }
	 
	 public static Connection getConnection() throws ClassNotFoundException, SQLException
	 {
		   String driverClassName="oracle.jdbc.driver.OracleDriver";
	       String url="jdbc:oracle:thin:@127.0.0.1:1521:orcl";
	       String username="appuser";
	       String password="<DB_PASSWORD>";
	     
	      
	       // Loading the driver class registers it with DriverManager. If the class is not on the
	       // classpath, this throws ClassNotFoundException.
	       Class.forName(driverClassName);
	       Connection con = DriverManager.getConnection(url, username, password);
	       return con;
	 }
}
