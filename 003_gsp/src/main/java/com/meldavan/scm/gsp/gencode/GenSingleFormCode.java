/*
 * Opens the single-form code generator dialog for com.meldavan.scm.gsp, with GspDao and GspService
 * as the base class names. It first checks that the Oracle database can be reached.
 */
package com.meldavan.scm.gsp.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {

    /**
     * The connection check runs before the dialog is created, so a driver or connection failure
     * ends main with an exception. The connection it returns is discarded.
     */
    public static void main(String[] argv) throws ClassNotFoundException, SQLException {
        //初始化连接数据库
        getConnection();
        String basePackage="com.meldavan.scm.gsp";
        String superDaoName = "com.meldavan.scm.gsp.dao.GspDao";
        String superServiceName = "com.meldavan.scm.gsp.service.GspService";
        GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage,superDaoName,superServiceName);
        dlg.setBasePackage(basePackage);
        // The window is sized with pack before setVisible makes it appear.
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
        // This loads the Oracle driver so that DriverManager can serve the thin URL below. It
        // fails with ClassNotFoundException when the driver is not on the classpath.
        Class.forName(driverClassName);
        Connection con = DriverManager.getConnection(url, username, password);
        return con;
    }

}
