/*
 * Maintains temporary credit bill rows for a source document through stored procedures in
 * bms_credit_pkg and bms_credit_days_pkg. They run on a Connection that the caller supplies and
 * that these methods do not close. Every method reads sourcetable and sourceid, so callers must
 * set them first. Because the bean has Spring's default singleton scope, that state is shared by
 * all callers. genCreditBillTmp generates the row and then recalculates owe dates from it. The
 * SaRec methods handle sales receipt detail lines, and delete removes the rows for the source.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("creditBillTmpService")
@Transactional
public class CreditBillTmpService extends PubService {
    Logger logger = Logger.getLogger(CreditBillTmpService.class);


    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("creditBillTmpDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Identity of the source document that is passed to every procedure.
     */
    protected String sourcetable = "";
    protected Long sourceid;

    public String getSourcetable() {
        return sourcetable;
    }

    public void setSourcetable(String sourcetable) {
        this.sourcetable = sourcetable;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    public void genCreditBillTmp(Connection con, String money, String date) throws Exception {
        // Returns silently when either source field is unset according to ObjectHelper.isNULL, so
        // no row is generated and owe dates are not updated.
        if (ObjectHelper.isNULL(sourcetable) || ObjectHelper.isNULL(sourceid)) return;
        CallableStatement cs = null;
        // The date string must match yyyy-mm-dd hh24:mi:ss for the database to_date conversion.
        String s = "{call bms_credit_pkg.gen_credit_bill_tmp(?,?,?,to_date(?,'yyyy-mm-dd hh24:mi:ss'))}";
        try {
            cs = con.prepareCall(s);
            cs.setString(1, sourcetable);
            cs.setLong(2, sourceid);
            cs.setString(3, money);
            cs.setString(4, date);
            cs.execute();
            // The statement is closed again in finally, and a second close has no effect under
            // JDBC.
            cs.close();
        } catch (Exception e) {
            logger.error("更新欠款信息", e);
            throw e;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

        //调用欠款调整账期的存储过程
        updateCreditDays(con);
    }

    /**
     * Reads salerid, customid and entryid from the first credit bill row for the source and passes
     * them as strings to the owe-date procedure. A null or empty result ends the method without
     * calling it.
     */
    public void updateCreditDays(Connection con) throws Exception {

        if (ObjectHelper.isNULL(sourcetable) || ObjectHelper.isNULL(sourceid)) return;
        CallableStatement cs = null;
        String salerid = "";
        String customid = "";
        String entryid = "";
        String sql = "select salerid,customid,entryid from bms_credit_bill_tmp where sourcetable =:sourcetable and sourceid =:sourceid";
        Map params = new HashMap();
        params.put("sourcetable", sourcetable);
        params.put("sourceid", sourceid);
        List<Map> dbList = dao.excuteSelect(sql, params);
        if (ObjectHelper.isNULL(dbList)) return;

        if (dbList.get(0) == null) return;
        // A null salerid becomes an empty string, but if getMapValue returns null for customid or
        // entryid, toString throws.
        salerid = getMapValue(dbList.get(0), "salerid") == null ? "" : getMapValue(dbList.get(0), "salerid").toString();
        customid = getMapValue(dbList.get(0), "customid").toString();
        entryid = getMapValue(dbList.get(0), "entryid").toString();


        String s = "{call bms_credit_days_pkg.pf_update_owedate(?,?,?)}";
        try {
            cs = con.prepareCall(s);
            cs.setString(1, salerid);
            cs.setString(2, customid);
            cs.setString(3, entryid);
            cs.execute();
            cs.close();
        } catch (Exception e) {
            logger.error("更新欠款信息", e);
            throw e;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

    }

    public void genCreditBillTmp_SaRecConfirm(Connection conn, List<SaReceiveMoneyDtl> sarecdtlList, String date,
                                              boolean isPositive) throws Exception {
        // Runs only for BMS_SA_REC_DOC and a date of at least 19 characters, the length of
        // yyyy-mm-dd hh24:mi:ss.
        if (!sourcetable.equals("BMS_SA_REC_DOC") || date.length() < 19) return;

        CallableStatement cs = null;
        String s = "{call bms_credit_pkg.pf_sa_rec(?,?,?,to_date(?,'yyyy-mm-dd hh24:mi:ss'))}";
        try {
            cs = conn.prepareCall(s);
            for (SaReceiveMoneyDtl sarecdtl : sarecdtlList) {
                // When isPositive is false, each line total is negated with DecimalHelper.toNego
                // before being sent.
                genCreditBillTmp_SaRecDtl(conn, cs, sarecdtl.getSarecdtlid(),
                        isPositive ? sarecdtl.getTotal_line().toString() : DecimalHelper.toNego(sarecdtl.getTotal_line().toString()),
                        date);
            }
            cs.close();
        } catch (Exception e) {
            logger.error("销售收款单确定时更新欠款信息", e);
            throw e;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }
    }

    public void genCreditBillTmp_SaRecDtl(Connection conn, CallableStatement cs, Long sarecdtlid, String money, String date) throws Exception {
        if (!sourcetable.equals("BMS_SA_REC_DOC") || date.length() < 19) return;

        // The incoming statement is discarded, so every call prepares a fresh one and closes it
        // after executing.
        cs = null;
        if (cs == null) {
            cs = conn.prepareCall("{call bms_credit_pkg.pf_sa_rec(?,?,?,to_date(?,'yyyy-mm-dd hh24:mi:ss'))}");
        }
        cs.setLong(1, sarecdtlid);
        // Parameters in order: detail id, the receipt document id taken from sourceid, amount, and
        // date.
        cs.setLong(2, sourceid);
        cs.setString(3, money);
        cs.setString(4, date);
        cs.execute();
        if (cs != null) {
            cs.close();
        }
    }

    public void genCreditBillTmp_PreRecDtl(Connection conn, Long sarecdtlid, String date) throws Exception {
        if (!sourcetable.equals("BMS_SA_REC_DOC") || date.length() < 19) return;
        if (ObjectHelper.isNULL(sarecdtlid)) throw new Exception("没有查到收款细单" + sarecdtlid);
        CallableStatement cs = null;
        try {
            // Loads the detail line by primary key and sends its total unnegated. An unknown id
            // throws with the id in the message.
            SaReceiveMoneyDtl saReceiveMoneyDtl = (SaReceiveMoneyDtl) dao.findByPK(SaReceiveMoneyDtl.class, "sarecdtlid", sarecdtlid);
            if (ObjectHelper.isNULL(saReceiveMoneyDtl)) throw new Exception("没有查到收款细单" + sarecdtlid);
            genCreditBillTmp_SaRecDtl(conn, cs, sarecdtlid, saReceiveMoneyDtl.getTotal_line().toString(), date);
        } catch (Exception e) {
            logger.error("销售收款单确定后更新欠款信息", e);
            throw e;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }


    }

    /**
     * Removes the credit bill rows for the current source. Unlike the other methods it has no
     * guard, so a null sourceid throws NullPointerException when setLong unboxes it.
     */
    public void delete(Connection con) throws Exception {
        CallableStatement cs = null;
        String s = "{call bms_credit_pkg.del_credit_bill_tmp(?,?)}";
        try {
            cs = con.prepareCall(s);
            cs.setString(1, sourcetable);
            cs.setLong(2, sourceid);
            cs.execute();
            cs.close();
        } catch (Exception e) {
            logger.error("删除欠款信息", e);
            throw e;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }
    }
}
