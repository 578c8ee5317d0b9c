/*
 * Opens the double-form code generator dialog for the com.meldavan.scm.gsp package. It passes
 * GspDao and GspService as the base class names. Before that, it checks that the Oracle database
 * can be reached.
 */
package com.meldavan.scm.gsp.gencode;

import com.meldavan.scm.pub.util.codeutil.GenDoubleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenDoubleFormCode {

    /**
     * getConnection runs first. A missing driver or a refused connection therefore throws out of
     * main before any dialog is built, and the returned connection is not kept.
     */
    public static void main(String[] argv) throws ClassNotFoundException, SQLException {
        //初始化连接数据库
        getConnection();
        String basePackage="com.meldavan.scm.gsp";
        String superDaoName = "com.meldavan.scm.gsp.dao.GspDao";
        String superServiceName = "com.meldavan.scm.gsp.service.GspService";
        GenDoubleFormCodeUtil dlg = new GenDoubleFormCodeUtil(basePackage,superDaoName,superServiceName);
        dlg.setBasePackage(basePackage);
        // pack runs before setVisible, so the window is laid out at its preferred size when it
        // first appears.
        dlg.pack();
        dlg.setVisible(true);
    }

    /**
     * 测试连接数据库
     * @return 数据库连接
     * @throws ClassNotFoundException
     *             异常
     * @throws SQLException
     *             异常
     */
    public static Connection getConnection() throws ClassNotFoundException,
            SQLException {
        String driverClassName = "oracle.jdbc.driver.OracleDriver";
        String url = "jdbc:oracle:thin:@203.0.113.10:1521:orcl";
        String username = "DB_USERNAME";
        String password = "DB_PASSWORD";
        // Loading the driver class registers it with DriverManager before the connection request.
        // If the driver jar is absent, this throws ClassNotFoundException.
        Class.forName(driverClassName);
        Connection con = DriverManager.getConnection(url, username, password);
        return con;
    }

}
