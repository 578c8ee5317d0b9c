/*
 * Moves pending rows of the eot_yhrecord_inf interface table into gsp_conserve, working on one row
 * map at a time, keyed by the row's pkid. read lists rows whose dealflag is null or 0, and
 * lockData, notNullCheck, insertOrUpdate, feedback, exceptionHandler and backup each take one of
 * those maps. insertOrUpdate resolves the goods and the ERP lot id before copying the row.
 * feedback marks a row done with dealflag 1, and exceptionHandler marks it failed with dealflag 2.
 * backup copies the row to eot_yhrecord_inf_backup and deletes it. All SQL goes through the
 * injected dao.
 */
package com.meldavan.scm.pub.inf.yhrecord.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.ErpInfService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bean name yHRecordInfService is the qualifier YHRecordInfAction injects by; the Spring
 * transaction rolls back on EOTException, the type that read and feedback rethrow.
 */
@Service("yHRecordInfService")
@Transactional(rollbackFor = EOTException.class)
public class YHRecordInfService extends ErpInfService {
    Logger logger = LoggerFactory.getLogger(YHRecordInfService.class);
    /**
     * Every query goes through this dao, which stays null until Spring calls setDao, so no method
     * works on an instance built by hand.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    /**
     * The qualifier yHRecodInfDao matches the bean name on YHRecodInfDao, so that ErpInfDaoImp
     * subclass is what gets injected here.
     */
    @Autowired
    @Qualifier("yHRecodInfDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Returns the unprocessed rows as column-name maps, or null when ObjectHelper.isNULL holds for
     * the result; any failure leaves as an EOTException.
     */
    public List read() throws Exception {
        try {
            // nvl treats a null dealflag as 0, so rows that were never flagged are picked up along
            // with those set to 0, while rows at 1 (feedback) or 2 (exceptionHandler) are skipped.
            String sql = "select a.pkid,\n       a.conserveid,\n       a.credate,\n       a.warehid,\n       a.goodsownerid,\n       a.ownergoodsid,\n       a.goodsownid,\n       a.goodsid,\n       a.lotid,\n       a.lotno,\n       a.proddate,\n       a.validdate,\n       a.approvedocno,\n       a.posid,\n       a.posno,\n       a.posname,\n       a.goodsqty,\n       a.goodsunit,\n       a.contents,\n       a.matter,\n       a.lastconservedate,\n       a.quanstandard,\n       a.storagecondition,\n       a.properties,\n       a.package,\n       a.checkqty,\n       a.checkresult,\n       a.recheckqty,\n       a.recheckresult,\n       a.result,\n       a.checkmanid,\n       a.checkmanname,\n       a.checkmemo,\n       a.equipmentid,\n       a.usereason,\n       a.checkgoods,\n       a.useman,\n       a.equipmentmemo,\n       a.quanstatndard,\n       a.whitestocknum,\n       a.whitepointnum,\n       a.xianweinum,\n       a.boxienum,\n       a.jinshuxienum,\n       a.othernum,\n       a.sourceid,\n       a.rewhitestocknum,\n       a.rewhitepointnum,\n       a.rexianweinum,\n       a.reboxienum,\n       a.rejinshuxienum,\n       a.reothernum,\n       a.emflag,\n       a.quilityqty,\n       a.unquilityqty,\n       a.physictype,\n       a.usestatus,\n       a.memo,\n       a.dealflag,\n       a.dealdate,\n       a.message\n  from eot_yhrecord_inf a\n where nvl(a.dealflag, 0) = 0 ";
            List<Map> dataList = this.dao.executeSelect(sql);
            return ObjectHelper.isNULL(dataList) ? null : dataList;
        } catch (Exception e) {
            e.printStackTrace();
            this.logger.error(e.getMessage());
            // An EOTException is rethrown as it is so its message is not prefixed twice; anything
            // else is wrapped so callers see one exception type.
            if (e instanceof EOTException) {
                throw (EOTException) e;
            } else {
                throw new EOTException("从接口表获取WMS养护记录信息失败" + e.getMessage());
            }
        }
    }

    /**
     * Checks required fields in a fixed order and throws an EOTException naming the first one
     * missing; it never returns false, so true means all seven were present. For example, a row
     * with pkid and goodsownid but no lotno fails on lotno, even if posno is also empty.
     */
    public boolean notNullCheck(Map dataMap) throws Exception {
        // pkid is tested after stringToLong, so the check is on the parsed value rather than the
        // raw string.
        Long pkid = this.stringToLong(this.getMapValueToString(dataMap, "pkid"));
        if (ObjectHelper.isNULL(pkid)) {
            throw new EOTException("接口表总单主键（pkid）不能为空");
        } else {
            String goodsownid = this.getMapValueToString(dataMap, "goodsownid");
            if (ObjectHelper.isNULL(goodsownid)) {
                throw new EOTException("接口表货品ID（goodsownid）不能为空");
            } else {
                String lotno = this.getMapValueToString(dataMap, "lotno");
                if (ObjectHelper.isNULL(lotno)) {
                    throw new EOTException("接口批号（lotno）不能为空");
                } else {
                    String proddate = this.getMapValueToString(dataMap, "proddate");
                    if (ObjectHelper.isNULL(proddate)) {
                        throw new EOTException("接口表生产日期（proddate）不能为空");
                    } else {
                        String validdate = this.getMapValueToString(dataMap, "validdate");
                        if (ObjectHelper.isNULL(validdate)) {
                            throw new EOTException("接口表有效期（validdate）不能为空");
                        } else {
                            String posno = this.getMapValueToString(dataMap, "posno");
                            if (ObjectHelper.isNULL(posno)) {
                                throw new EOTException("接口货位编码（posno）不能为空");
                            } else {
                                String goodsqty = this.getMapValueToString(dataMap, "goodsqty");
                                if (ObjectHelper.isNULL(goodsqty)) {
                                    throw new EOTException("接口表在库数量（goodsqty）不能为空");
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns true, so every row passes this check.
     */
    public boolean dataScaleCheck(Map dataMap) throws Exception {
        return true;
    }

    /**
     * Builds one gsp_conserve row from the interface row with this pkid. The interface goodsownid
     * is used as the ERP goodsid and must exist in Goods, and goodsownid plus lotno must match a
     * LotNumber; a miss on either throws. Every failure, including those two, leaves as
     * EOTInfException with a prefixed message.
     */
    public void insertOrUpdate(Map dataMap) throws Exception {
        try {
            Long pkid = this.stringToLong(this.getMapValueToString(dataMap, "pkid"));
            Long goodsownid = this.stringToLong(this.getMapValueToString(dataMap, "goodsownid"));
            String lotno = this.getMapValueToString(dataMap, "lotno");
            // The findByPK lookup on goodsid only confirms that the goods exists before the lot
            // lookup; the Goods object is not used further.
            Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsownid);
            if (ObjectHelper.isNULL(goods)) {
                throw new EOTException("ERP系统找不到ID为" + goodsownid + "的货品主档信息！");
            } else {
                // goodsid and lotno are bound as named parameters rather than written into the HQL
                // text.
                String hql = "from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno=:lotno";
                Map params = new HashMap();
                params.put("goodsid", goodsownid);
                params.put("lotno", lotno);
                List<LotNumber> lotNumberList = this.getDao().executeHqlSelect(hql, params);
                LotNumber lotNumber = null;
                if (ObjectHelper.isNULL(lotNumberList)) {
                    throw new EOTException("ERP系统找不到货品ID为" + goodsownid + "的批号为" + lotno + "的批号信息！");
                } else {
                    // When several LotNumber rows share goodsid and lotno, the first one returned
                    // is used and the rest are ignored.
                    lotNumber = (LotNumber) lotNumberList.get(0);
                    Long lotid = lotNumber.getLotid();
                    // The interface row is copied by INSERT ... SELECT. conserveid comes from
                    // gsp_conserve_seq, goodsid takes a.goodsownid, and lotid is the resolved ERP
                    // id written as a literal, so the interface's own goodsid and lotid are never
                    // copied. lotno, proddate, approvedocno and physictype are not copied either.
                    // For example, goodsownid 1001, lotno A1 and a matching LotNumber with lotid
                    // 55 put 1001 and 55 into the new row.
                    String sql = new StringBuilder()
                            .append("insert into gsp_conserve\n  (conserveid,\n   credate,\n   warehid,\n   goodsownerid,\n   ownergoodsid,\n   goodsid,\n   lotid,\n   posid,\n   posno,\n   posname,\n   goodsqty,\n   goodsunit,\n   contents,\n   matter,\n   lastconservedate,\n   validdate,\n   quanstandard,\n   storagecondition,\n   properties,\n   package,\n   checkqty,\n   checkresult,\n   recheckqty,\n   recheckresult,\n   result,\n   checkmanid,\n   checkmanname,\n   checkmemo,\n   equipmentid,\n   usereason,\n   checkgoods,\n   useman,\n   equipmentmemo,\n   quanstatndard,\n   whitestocknum,\n   whitepointnum,\n   xianweinum,\n   boxienum,\n   jinshuxienum,\n   othernum,\n   sourceid,\n   rewhitestocknum,\n   rewhitepointnum,\n   rexianweinum,\n   reboxienum,\n   rejinshuxienum,\n   reothernum,\n   emflag,\n   quilityqty,\n   unquilityqty,\n   usestatus,\n   memo)\n  select gsp_conserve_seq.nextval,\n         a.credate,\n         a.warehid,\n         a.goodsownerid,\n         a.ownergoodsid,\n         a.goodsownid,\n         ")
                            .append(lotid).append(",\n").append("         a.posid,\n")
                            .append("         a.posno,\n").append("         a.posname,\n")
                            .append("         a.goodsqty,\n").append("         a.goodsunit,\n")
                            .append("         a.contents,\n").append("         a.matter,\n")
                            .append("         a.lastconservedate,\n").append("         a.validdate,\n")
                            .append("         a.quanstandard,\n").append("         a.storagecondition,\n")
                            .append("         a.properties,\n").append("         a.package,\n")
                            .append("         a.checkqty,\n").append("         a.checkresult,\n")
                            .append("         a.recheckqty,\n").append("         a.recheckresult,\n")
                            .append("         a.result,\n").append("         a.checkmanid,\n")
                            .append("         a.checkmanname,\n ").append("         a.checkmemo,\n")
                            .append("         a.equipmentid,\n").append("         a.usereason,\n")
                            .append("         a.checkgoods,\n").append("         a.useman,\n")
                            .append("         a.equipmentmemo,\n").append("         a.quanstatndard,\n")
                            .append("         a.whitestocknum,\n").append("         a.whitepointnum,\n")
                            .append("         a.xianweinum,\n").append("         a.boxienum,\n")
                            .append("         a.jinshuxienum,\n").append("         a.othernum,\n")
                            .append("         a.sourceid,\n").append("         a.rewhitestocknum,\n")
                            .append("         a.rewhitepointnum,\n").append("         a.rexianweinum,\n")
                            .append("         a.reboxienum,\n").append("         a.rejinshuxienum,\n")
                            .append("         a.reothernum,\n").append("         a.emflag,\n")
                            .append("         a.quilityqty,\n").append("         a.unquilityqty,\n")
                            .append("         a.usestatus,\n").append("         a.memo\n")
                            .append("    from eot_yhrecord_inf a\n").append("   where a.pkid = ").append(pkid).toString();
                    // If no interface row has this pkid, the select part yields no rows and the
                    // statement inserts nothing.
                    this.getDao().executeUpdate(sql);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.logger.error(e.getMessage());
            // This catch also takes the two EOTExceptions thrown above, so callers only ever see
            // EOTInfException from this method.
            throw new EOTInfException("生成ERP养护记录单失败！" + e.getMessage());
        }
    }

    /**
     * Marks the row failed with dealflag 2 and the current date, and records the error text;
     * failures inside the try are only printed and logged, not rethrown.
     */
    public void exceptionHandler(Map dataMap, String errorMsg) {
        // pkid is parsed outside the try and concatenated into the update text.
        Long pkid = this.stringToLong(this.getMapValueToString(dataMap, "pkid"));

        try {
            Long conserveid = this.stringToLong(this.getMapValueToString(dataMap, "conserveid"));
            Long goodsownerid = this.stringToLong(this.getMapValueToString(dataMap, "goodsownerid"));
            // the error text is bound as a parameter, it may contain quotes
            String sql = "update eot_yhrecord_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.pkid =" + pkid;
            Map params = new HashMap();
            params.put("message", errorMsg);
            this.getDao().executeUpdate(sql, params);
            // The log entry is written after the flag update, through the inherited
            // insertEOTInfLogByJDBC, with the row's goodsownerid and conserveid and the same error
            // text.
            this.insertEOTInfLogByJDBC(goodsownerid, 0L, 81L, conserveid, null, errorMsg, null, 1L, null, null);
        } catch (Exception e) {
            // Swallowing here keeps a failure to record one error from raising a second exception
            // on the error path.
            e.printStackTrace();
            this.logger.error(e.getMessage());
        }

    }

    /**
     * Moves the row into eot_yhrecord_inf_backup with every column, including dealflag, dealdate
     * and message, and then deletes it from the interface table.
     */
    public void backup(Map dataMap) {
        // Long.valueOf runs before the try, so a pkid string it cannot parse throws
        // NumberFormatException to the caller instead of being logged.
        Long pkid = Long.valueOf(this.getMapValueToString(dataMap, "pkid"));

        try {
            String sql = "insert into eot_yhrecord_inf_backup\n  (pkid,\n   conserveid,\n   credate,\n   warehid,\n   goodsownerid,\n   ownergoodsid,\n   goodsownid,\n   goodsid,\n   lotid,\n   lotno,\n   proddate,\n   validdate,\n   approvedocno,\n   posid,\n   posno,\n   posname,\n   goodsqty,\n   goodsunit,\n   contents,\n   matter,\n   lastconservedate,\n   quanstandard,\n   storagecondition,\n   properties,\n   package,\n   checkqty,\n   checkresult,\n   recheckqty,\n   recheckresult,\n   result,\n   checkmanid,\n   checkmanname,\n   checkmemo,\n   equipmentid,\n   usereason,\n   checkgoods,\n   useman,\n   equipmentmemo,\n   quanstatndard,\n   whitestocknum,\n   whitepointnum,\n   xianweinum,\n   boxienum,\n   jinshuxienum,\n   othernum,\n   sourceid,\n   rewhitestocknum,\n   rewhitepointnum,\n   rexianweinum,\n   reboxienum,\n   rejinshuxienum,\n   reothernum,\n   emflag,\n   quilityqty,\n   unquilityqty,\n   physictype,\n   usestatus,\n   memo,\n   dealflag,\n   dealdate,\n   message)\n  select a.pkid,\n         a.conserveid,\n         a.credate,\n         a.warehid,\n         a.goodsownerid,\n         a.ownergoodsid,\n         a.goodsownid,\n         a.goodsid,\n         a.lotid,\n         a.lotno,\n         a.proddate,\n         a.validdate,\n         a.approvedocno,\n         a.posid,\n         a.posno,\n         a.posname,\n         a.goodsqty,\n         a.goodsunit,\n         a.contents,\n         a.matter,\n         a.lastconservedate,\n         a.quanstandard,\n         a.storagecondition,\n         a.properties,\n         a.package,\n         a.checkqty,\n         a.checkresult,\n         a.recheckqty,\n         a.recheckresult,\n         a.result,\n         a.checkmanid,\n         a.checkmanname,\n         a.checkmemo,\n         a.equipmentid,\n         a.usereason,\n         a.checkgoods,\n         a.useman,\n         a.equipmentmemo,\n         a.quanstatndard,\n         a.whitestocknum,\n         a.whitepointnum,\n         a.xianweinum,\n         a.boxienum,\n         a.jinshuxienum,\n         a.othernum,\n         a.sourceid,\n         a.rewhitestocknum,\n         a.rewhitepointnum,\n         a.rexianweinum,\n         a.reboxienum,\n         a.rejinshuxienum,\n         a.reothernum,\n         a.emflag,\n         a.quilityqty,\n         a.unquilityqty,\n         a.physictype,\n         a.usestatus,\n         a.memo,\n         a.dealflag,\n         a.dealdate,\n         a.message\n    from eot_yhrecord_inf a\n   where a.pkid = "
                    + pkid;
            this.getDao().executeUpdate(sql);
            // The delete follows the copy in the same try, so if the insert fails the delete is
            // skipped and the row stays in the interface table.
            sql = "delete from eot_yhrecord_inf t where t.pkid =" + pkid;
            this.getDao().executeUpdate(sql);
        } catch (Exception e) {
            // Errors are printed and logged but not rethrown, so the caller cannot tell whether
            // the row was moved.
            e.printStackTrace();
            this.logger.error(e.getMessage());
        }

    }

    /**
     * Marks the row processed with dealflag 1, dealdate set to now and a fixed success message, so
     * read no longer returns it.
     */
    public void feedback(Map dataMap) throws Exception {
        Long pkid = Long.valueOf(this.getMapValueToString(dataMap, "pkid"));

        try {
            String sql = "update eot_yhrecord_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='处理成功' where t.pkid =:pkid";
            Map params = new HashMap();
            // Here pkid is passed as the bound :pkid parameter.
            params.put("pkid", pkid);
            this.dao.executeUpdate(sql, params);
        } catch (Exception e) {
            e.printStackTrace();
            this.logger.error(e.getMessage());
            if (e instanceof EOTException) {
                throw (EOTException) e;
            } else {
                // The wrapped message carries the pkid so the failing row can be found in the
                // logs.
                throw new EOTException("养护记录单（pkid=" + pkid + "）接口反馈失败！" + e.getMessage());
            }
        }
    }

    /**
     * Runs the inherited execute, prints any stack trace, and rethrows the same exception
     * unchanged.
     */
    public void testExecute() throws Exception {
        try {
            this.execute();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Locks the interface row for the rest of the current transaction and returns it, or returns
     * null when no row could be locked.
     */
    public Map lockData(Map dataMap) throws Exception {
        Long pkid = this.stringToLong(this.getMapValueToString(dataMap, "pkid"));
        // FOR UPDATE SKIP LOCKED passes over a row another session already holds, so a second
        // concurrent run gets no row rather than waiting for the first.
        String sql = "select * from eot_yhrecord_inf t where t.pkid=" + pkid + " for update skip locked";
        List<Map> dataList = this.dao.executeSelect(sql);
        // Only the first map of the list is returned.
        return !ObjectHelper.isNULL(dataList) ? (Map) dataList.get(0) : null;
    }
}
