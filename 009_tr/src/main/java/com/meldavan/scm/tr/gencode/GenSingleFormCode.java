/*
 * Launches the single-form code generator. main sets up GenSingleFormCodeUtil with the tr base
 * package and the TrDao and TrService superclass names, then packs and shows it. getConnection
 * opens a JDBC connection to an Oracle database with fixed settings and returns that connection to
 * the caller.
 */
package com.meldavan.scm.tr.gencode;

import com.meldavan.scm.pub.util.codeutil.GenSingleFormCodeUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GenSingleFormCode {

    public static void main(String[] argv) throws ClassNotFoundException, SQLException {
       // This runs before anything else, so a missing driver class or an unreachable database ends
       // main with an exception before the generator is ever shown.
       getConnection();
        String basePackage = "com.meldavan.scm.tr";
        String superDaoName = "com.meldavan.scm.tr.dao.TrDao";
        String superServiceName = "com.meldavan.scm.tr.service.TrService";

        GenSingleFormCodeUtil dlg = new GenSingleFormCodeUtil(basePackage, superDaoName, superServiceName);
        dlg.setBasePackage(basePackage);
        dlg.pack();
        dlg.setVisible(true);
    }

    public static Connection getConnection() throws ClassNotFoundException, SQLException {
        String driverClassName = "oracle.jdbc.driver.OracleDriver";//数据库驱动
        String url = "jdbc:oracle:thin:@192.168.1.106:1521:orcl";//数据库url："jdbc:oracle:thin:@" + host + ":" + port + ":" + dbName
        String username = "<DB_USERNAME>";
        String password = "<DB_PASSWORD>";

        //加载驱动
        Class.forName(driverClassName);
        //建立连接
        Connection con = DriverManager.getConnection(url, username, password);

        return con;
    }
}
