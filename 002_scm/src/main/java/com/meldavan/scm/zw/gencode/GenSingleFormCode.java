/*
 * Launches the single-form code generator dialog for the com.meldavan.scm.zw package, passing the
 * DAO and service superclass names it takes. main first opens an Oracle JDBC connection through
 * getConnection, so a missing driver or unreachable database throws before the dialog appears.
 */
package com.meldavan.scm.zw.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {
    /**
     * @throws SQLException
     * @throws ClassNotFoundException
     */
    public static void main(String[] argv) throws ClassNotFoundException, SQLException {
        getConnection();

        /**
         * 基础包名
         */
        String basePackage = "com.meldavan.scm.zw";
        
        /**
         * DAO的超类完整类名
         */
        String superDaoName = "com.meldavan.scm.zw.dao.ZwDao";
        
        /**
         * SERVICE的超类完整类名
         */
        String superServiceName = "com.meldavan.scm.zw.service.ZwService";
        
        GenSingleFormCodeUtil dlg =
        		new GenSingleFormCodeUtil(basePackage,superDaoName,superServiceName);
        dlg.setBasePackage(basePackage);
        // pack sizes the dialog to its contents before setVisible shows it.
        dlg.pack();
        dlg.setVisible(true);

    }

    public static java.sql.Connection getConnection() throws ClassNotFoundException, SQLException {
        String driverClassName = "oracle.jdbc.driver.OracleDriver";
        String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";
        String username = "c##eoterp";
        String password = "YOUR_DB_PASSWORD";
        // Class.forName loads the Oracle driver class; ClassNotFoundException is thrown if it is
        // not on the classpath.
        Class.forName(driverClassName);
        Connection con = DriverManager.getConnection(url, username, password);
        return con;

    }

}
