/*
 * Confirms one SysInitialize record. confirm rereads the record by seqid and rejects it when its
 * stored usestatus is already 1. It then calls the stored procedure SP_EOT_SYS_initialize over a
 * JDBC connection taken from the data source behind the DAO's session factory. Only when the
 * procedure reports success is usestatus set to 1 and saved through the injected DAO, after which
 * the connection is committed.
 */
package com.meldavan.scm.sysinitconf.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sysInitializeService")
@Transactional
public class SysInitializeService extends AbstractEOTService {
    Logger logger=Logger.getLogger(SysInitializeService.class);
    private EOTDao dao;
    @Override
    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("sysInitializeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Only the seqid of the argument is read; the status check uses the record as stored in the
     * database, not the caller's copy.
     */
    public Map confirm(EOTEntity oldEntity) throws Exception {
        Map returnmap = new HashMap();
        SysInitialize sa = (SysInitialize) oldEntity;
        Long billtype = sa.getSeqid();
        String sql = "select * from EOT_SYS_initialize where seqid=:seqid";
        EOTMap map = new EOTMap();
        map.put("seqid", billtype);
        dao.executeSelect(sql, map);

        sa = (SysInitialize)getDao().findByPK(SysInitialize.class, "seqid", billtype);
        Long bt = sa.getUsestatus() == null ? 0 : sa.getUsestatus();
        Long dbstate = sa.getUsestatus();
        if (dbstate == 1) {
            throw new EOTException("此条数据已确定");
        }
        CallableStatement call = null;
        Connection conn = null;
        // The OUT parameter needs a callable statement, so a plain JDBC connection is taken here
        // instead of going through the DAO.
        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
        try {
            String sqlStr1 = "{call SP_EOT_SYS_initialize(?,?)}";
            call = conn.prepareCall(sqlStr1);
            call.setLong(1, billtype);
            // Any result text other than the success text becomes the EOTException message, which
            // skips the status update, the commit and the statement close; only the finally block
            // still runs.
            call.registerOutParameter(2, Types.VARCHAR);
            call.execute();
            String name = call.getString(2);
            System.out.println(name);
            if (!name.equals("处理成功")) {
                throw new EOTException(name);
            } else {
                sa.setUsestatus(1L);
                getDao().update(sa);
            }
            call.close();
            conn.commit();
            // Callers get the updated entity under sa and the procedure's text under name.
            returnmap.put("sa", sa);
            returnmap.put("name", name);
            return returnmap;
        } finally {
            // the connection is taken straight from the data source, so it must be released here
            conn.close();
        }
    }

}
