/*
 * Applies pending database upgrade scripts stored as SQL files under com/meldavan/sqlfile and
 * records the applied level in erp_ge_property. autoUpgradeSql reads the database type and the
 * stored level, and tries to create the level table if reading the level fails. It then
 * concatenates every script from the next level up to the highest one available. Each
 * semicolon-separated statement runs on its own, and afterwards the stored level is rewritten to
 * the highest level. Failing statements are logged and collected rather than stopping the run.
 * They are written to files under catalina.home/logs.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.dao.AutoUpgradeSqlDao;
import com.meldavan.scm.pub.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoUpgradeSqlService")
@Transactional
public class AutoUpgradeSqlService extends PubService {
    Logger logger = LoggerFactory.getLogger(AutoUpgradeSqlService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("autoUpgradeSqlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    public void autoUpgradeSql() throws Exception {
        // The cast requires the injected autoUpgradeSqlDao bean to be an AutoUpgradeSqlDao. This
        // local shadows the field but holds the same object, so getDao() and dao below reach the
        // same DAO.
        AutoUpgradeSqlDao dao = (AutoUpgradeSqlDao) getDao();
        String eotsql = "select eot_value from eot_system_param where eot_key = 'databasetype'";
        // Stays 1 when the parameter row is missing or the query fails, which selects the oracle
        // interdb scripts below.
        String value = "1";
        try {
            List databasetypeList = dao.executeSelect(eotsql);
            if (databasetypeList != null && databasetypeList.size() > 0) {
                EOTMap dataMap = (EOTMap) databasetypeList.get(0);
                value = dataMap.getString("eot_value");
            }
        } catch (
                Throwable e) {
            logger.error("", e.getMessage());
        }
        String versionSql = "select rev_ from erp_ge_property where name_ = 'codeAndDb.version'";
        // Level 0 means nothing is recorded yet, so every script from level 1 upward is applied.
        int localVersion = 0;
        try {
            List localVersionList = getDao().executeSelect(versionSql);
            if (localVersionList != null && localVersionList.size() > 0) {
                EOTMap dataMap = (EOTMap) localVersionList.get(0);
                localVersion = dataMap.getInt("rev_");
            }
        } catch (
                Throwable e) {
            // Any failure while reading the level leads to an attempt to create the table. The
            // level stays 0 either way.
            String createVersionTable = "create table ERP_GE_PROPERTY(ID\tINTEGER  not null," +
                    "  NAME_             VARCHAR2(64)," + "  VALUE_            VARCHAR2(300)," +
                    "  REV_              INTEGER," + "  constraint ERP_GE_PROPERTY_PK primary key (ID))";
            try {
                getDao().executeUpdate(createVersionTable);
            } catch (Exception e1) {
                logger.error("", e1.getMessage());
            }
        }
        StringBuffer dbsqlBuffer = new StringBuffer();
        StringBuffer dbintersqlBuffer = new StringBuffer();
        String directoryPath = "com/meldavan/sqlfile/";
        int maxVersion = FileUtil.getMaxVersion(directoryPath);
        // When nothing is pending, no script runs and the stored level is left untouched.
        if (maxVersion <= localVersion) {
            return;
        }
        // Example: stored level 3 and highest level 5 reads the level 4 and level 5 files, in that
        // order.
        for (int i = localVersion + 1; i <= maxVersion; i++) {
            // The main script always uses the oracle file name, whatever the database type. Null
            // or empty results are skipped.
            String dbInfo = FileUtil.read(directoryPath + "db.oracle_" + i + "_version.sql");
            if (dbInfo != null && !"".equals(dbInfo)) {
                dbsqlBuffer.append(dbInfo);
            }
        }
        // Only the interdb scripts depend on the database type: value 1 picks the oracle files,
        // and any other value picks the mssql files.
        if ("1".equals(value)) {
            for (int i = localVersion + 1; i <= maxVersion; i++) {
                String interdbInfo = FileUtil.read(directoryPath + "interdb.oracle_" + i + "_version.sql");
                if (interdbInfo != null && !"".equals(interdbInfo)) {
                    dbintersqlBuffer.append(interdbInfo);
                }
            }
        } else {
            for (int i = localVersion + 1; i <= maxVersion; i++) {
                String interdbInfo = FileUtil.read(directoryPath + "interdb.mssql_" + i + "_version.sql");
                if (interdbInfo != null && !"".equals(interdbInfo)) {
                    dbintersqlBuffer.append(interdbInfo);
                }
            }
        }
        // Statements are separated by splitting on every semicolon, so a statement must not
        // contain one itself. split also drops trailing empty pieces.
        String[] dbsqlArray = dbsqlBuffer.toString().trim().split(";");
        String[] dbintersqlArray = dbintersqlBuffer.toString().trim().split(";");
        StringBuffer errorSql = new StringBuffer();
        StringBuffer intererrorSql = new StringBuffer();
        for (int i = 0; i < (dbsqlArray.length > 0 ? dbsqlArray.length : 0); i++) {
            String sql = dbsqlArray[i];
            try {
                if (sql != null && !"".equals(sql)) {
                    // A byte order mark carried over from a file's text is replaced with a space
                    // before execution.
                    sql = sql.replace('\uFEFF', ' ');
                    // Each statement runs separately, so one failure does not stop the rest.
                    // Failed text is appended to errorSql with no separator.
                    getDao().executeUpdate(sql);
                }
            } catch (Throwable e) {
                errorSql.append(sql);
                logger.error("", e.getMessage());
            }
        }
        // Interdb statements run through the same DAO as the main ones, in the same way.
        for (int i = 0; i < (dbintersqlArray.length > 0 ? dbintersqlArray.length : 0); i++) {
            String string = dbintersqlArray[i];
            try {
                if (string != null && !"".equals(string)) {
                    string = string.replace('\uFEFF', ' ');
                    dao.executeUpdate(string);
                }
            } catch (Throwable e) {
                intererrorSql.append(string);
                logger.error("", e.getMessage());
            }
        }
        // The level is replaced by a delete followed by an insert even when some statements
        // failed. Failed statements are therefore not attempted again on the next run.
        String deleteVersionSql = "delete from erp_ge_property where name_ = 'codeAndDb.version' ";
        String insertVersionSql = "insert into erp_ge_property (id,name_,value_,rev_) values (1,'codeAndDb.version','dbversion','" +
                maxVersion + "')";
        try {
            getDao().executeUpdate(deleteVersionSql);
            getDao().executeUpdate(insertVersionSql);
        } catch (Exception e) {
            logger.error("", e.getMessage());
            // Only a failure to record the level reaches the caller. All earlier failures are just
            // logged.
            throw new Exception(e.getMessage());
        }

        try {
            // Each error file is overwritten on any run that has failures of its kind.
            String catalina_home = System.getProperty("catalina.home");
            if (errorSql != null && errorSql.length() > 0) {
                File file = new File(catalina_home + "/logs/errorsql.sql");
                FileWriter fileWriter = new FileWriter(file);
                BufferedWriter bufferWritter = new BufferedWriter(fileWriter);
                bufferWritter.write(errorSql.toString());
                bufferWritter.close();
            }
            if (intererrorSql != null && intererrorSql.length() > 0) {
                File file2 = new File(catalina_home + "/logs/inter_errorsql.sql");
                FileWriter fileWriter2 = new FileWriter(file2);
                BufferedWriter bufferWritter2 = new BufferedWriter(fileWriter2);
                bufferWritter2.write(intererrorSql.toString());
                bufferWritter2.close();
            }
        } catch (IOException e) {
            logger.error("", e.getMessage());
        }
    }
}
