/*
 * Spring transactional service for sales document headers (CdSadoc), using the DAO bean named
 * cdSadocDao. After a header is saved, it sets the header total to the sum of its detail lines.
 * confirm reloads the header and moves it from temporary status 0 to formal status 1. createdef
 * reloads a temporary header and passes its salesid and entryid to a stored procedure on its own
 * JDBC connection, which it commits. Both confirm and createdef read status from the database
 * rather than trusting the caller's copy.
 */
package com.meldavan.scm.pub.cd.cdsadoc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cdSadocService")
@Transactional
public class CdSadocService extends PubService {
    Logger logger = Logger
            .getLogger(CdSadocService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Spring injects the bean named cdSadocDao, and getDao returns it to the methods below.
     */
    @Autowired
    @Qualifier("cdSadocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;

    }

    /**
     * Runs after each save. For a CdSadoc header that is not being deleted, it loads every CdSadtl
     * with the same salesid and stores the sum of their total_line as the header total. For
     * example, lines of 100.00 and 50.50 give a total of 150.50, and no lines give 0.
     * BigDecimal.add does not accept null, so each line's total_line and notaxmoney must be set.
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        if (entity instanceof CdSadoc) {
            // 状态如果不是删除才保存状态
            if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
                CdSadoc cdSadoc = (CdSadoc) entity;
                List<CdSadtl> dtlList = this.getDao().findByProperty(CdSadtl.class, "salesid", cdSadoc.getSalesid());
                BigDecimal temp = BigDecimal.ZERO;
                BigDecimal tempNoTax = BigDecimal.ZERO;
                for (CdSadtl cdSadtl : dtlList) {
                    temp = temp.add(cdSadtl.getTotal_line());
                    tempNoTax = tempNoTax.add(cdSadtl.getNotaxmoney());
                }
                if (ObjectHelper.isNULL(temp)) temp = BigDecimal.ZERO;
                if (ObjectHelper.isNULL(tempNoTax)) tempNoTax = BigDecimal.ZERO;
                cdSadoc.setTotal(temp);
                this.getDao().update(cdSadoc);
            }
        }
        // Runs for every entity type, after the recalculation, so the parent class sees the
        // updated total.
        super.afterSaveEntity(entity);

    }

    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof CdSadoc) {
            CdSadoc cdSadoc = (CdSadoc) dbEntity;
            Long usestatus = cdSadoc.getUsestatus();
            Long inputmanid = cdSadoc.getInputmanid();
            // Only usestatus 0 (temporary) may be saved; any other value stops the save with a
            // message asking the user to refresh.
            if (!usestatus.equals(0L)){
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }
            Long wf_status = cdSadoc.getWf_status();
            // A null wf_status passes; otherwise only 3 lets the save go on, and any other value
            // reports that the record is already submitted for approval.
            if (!ObjectHelper.isNULL(wf_status)){
                if (!wf_status.equals(3L))
                    throw new EOTException("已经送审，不能对其修改");
            }

        }

    }

    public CdSadoc confirm(CdSadoc cdSadoc) throws Exception {
        Long id = cdSadoc.getSalesid();
        String sql = "select * from CD_BMS_SA_DOC where salesid=" + id;
        getDao().executeSelect(sql);
        // Reloads by primary key, so the status check uses the stored row and not the values the
        // client sent.
        cdSadoc = (CdSadoc) getDao().findByPK(CdSadoc.class, "salesid", id);
        Long dbstate = cdSadoc.getUsestatus();
        // Status 1 is rejected as already formal. Status 0 becomes 1 and gets the server date and
        // the current user's employee id as confirm date and confirming person. Any other status
        // is written back unchanged.
        if (dbstate == 1L) {
            throw new EOTException("此条数据已经是正式状态");
        } else {
            if (dbstate == 0L) {
                cdSadoc.setUsestatus 	(1L);
                cdSadoc.setConfirmdate	 (getServerDate());
                cdSadoc.setConfirmanid (getErpServerUser().getEmployeeId());
            }
        }
        getDao().update(cdSadoc);
        return cdSadoc;
    }

    public Map createdef(EOTEntity oldEntity) throws Exception {
        Map returnmap = new HashMap();
        CdSadoc cdSadoc = (CdSadoc) oldEntity;
        Long salesid = cdSadoc.getSalesid();
        Long entryid = cdSadoc.getEntryid();
        String sql = "select * from CD_BMS_SA_DOC t where t.salesid = :salesid";
        EOTMap map = new EOTMap();
        map.put("salesid", salesid);

        // If the header row is found, its salesid is taken from the database; otherwise the
        // caller's value is kept.
        List list = dao.executeSelect(sql, map);
        if (list != null && list.size() > 0) {
            map = (EOTMap) list.get(0);
            salesid = map.getLong("salesid");
        }
        cdSadoc = (CdSadoc) getDao().findByPK(CdSadoc.class, "salesid", salesid);
        // A null status counts as 0, so a header with no status set is treated as temporary.
        Long usestatus = cdSadoc.getUsestatus() == null ? 0 : cdSadoc.getUsestatus();
        if (usestatus != 0) {
            throw new EOTException("选中数据不是临时状态");
        }
        CallableStatement call = null;
        Connection conn = null;
        // A raw connection from the data source, outside the Hibernate session, so the commit
        // below applies only to this procedure call.
        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory())
                .getConnection();
        // Arguments are salesid and entryid. The third parameter returns a text message, and any
        // message other than the success text is thrown as an EOTException, so the commit is
        // skipped.
        String procSql = "{call SP_ZX_CD2SA_INTERFACE(?,?,?)}";
        String name;
        try {
            call = conn.prepareCall(procSql);
            call.setLong(1, salesid);
            call.setLong(2, entryid);
            call.registerOutParameter(3, java.sql.Types.VARCHAR);
            call.execute();
            name = call.getString(3);
            System.out.println(name);
            if (!name.equals("处理成功")) {
                throw new EOTException(name);
            }
            call.close();
            conn.commit();
        } finally {
            // release the statement and the pooled connection on every path
            if (call != null) call.close();
            conn.close();
        }

        // The returned entity is the copy loaded before the procedure ran, so it does not show
        // changes the procedure made to the row.
        returnmap.put("cdSadoc", cdSadoc);
        returnmap.put("name", name);
        return returnmap;
    }


}
