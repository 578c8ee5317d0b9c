/*
 * Opens the double-form code generator dialog for the com.meldavan.scm.su package. main first calls
 * getConnection, so a missing Oracle driver or a failed login throws out of main before any window
 * appears. It then builds GenDoubleFormCodeUtil from the base package and the fully qualified DAO
 * and service superclass names, sets the base package, sizes the window and shows it.
 */
package com.meldavan.scm.su.gencode;

import com.meldavan.scm.pub.util.codeutil.GenDoubleFormCodeUtil;

import java.sql.SQLException;

/**
 * 生成双表单页面模板代码。
 */
public class GenDoubleFormCode {

    public static void main(String[] argv) throws ClassNotFoundException,
            SQLException {

		getConnection();

        String basePackage = "com.meldavan.scm.su";
        String superDaoName = "com.meldavan.scm.su.dao.SuDao";
        String superServiceName = "com.meldavan.scm.su.service.SuService";

        final GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil(
                basePackage, superDaoName, superServiceName);
        dlg.setBasePackage(basePackage);
        // pack sizes the dialog to its contents; it must come before setVisible so the window
        // opens at that size.
        dlg.pack();
        dlg.setVisible(true);
    }

    public static java.sql.Connection getConnection()
            throws ClassNotFoundException, SQLException {
        String driverClassName = "oracle.jdbc.driver.OracleDriver";
        String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
        String username = "c##eoterp";
        String password = "<db-password>";

        // Loading the driver class by name makes it known to DriverManager; without the driver jar
        // this throws ClassNotFoundException.
        Class.forName(driverClassName);
        java.sql.Connection con = java.sql.DriverManager.getConnection(url,
                username, password);
        return con;
    }
}
