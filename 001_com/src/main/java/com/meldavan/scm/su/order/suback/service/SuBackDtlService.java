/*
 * Voids purchase-return detail lines and cancels a detail's dispatch to the WMS. invalid reloads
 * the detail and its header and rejects the void if either is already voided or the line was sent
 * to logistics; for a formal header it also rejects posted or settled lines. It then voids the
 * linked GSP records, zeroes the line, deletes its notice and pending rows, and recomputes the
 * header totals, voiding the header once no live line remains. dtlCancelToWms checks the header
 * status, logistics setup, sent flag and posting before it asks for the WMS cancel.
 */
package com.meldavan.scm.su.order.suback.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 采购退货细单Service
 */
@Service("suBackDtlService")
@Transactional
public class SuBackDtlService extends SuService {


    /**
     * Used only by dtlCancelToWms to log failed WMS cancels with their stack trace.
     */
    Logger logger = Logger.getLogger(SuBackDtlService.class);

    /**
     * Detail DAO injected by setDao under the qualifier suBackDtlDao; every query here, including
     * header and GSP lookups, goes through it.
     */
    private EOTDao dao;

    /**
     * Overrides the SuService accessor, so getDao() calls in this class return the injected detail
     * DAO.
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("suBackDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * 作废退货细单
     *
     * @param suBackDtl
     * @throws Exception
     */
    public void invalid(SuBackDtl suBackDtl) throws Exception {
        try {
            // The argument only supplies the id; the entity is reloaded below, so other field
            // values passed in are ignored.
            Long sudocdtlid = suBackDtl.getSudocdtlid();
            suBackDtl = (SuBackDtl) dao.findByPKWithLock(SuBackDtl.class, "sudocdtlid", sudocdtlid);
            Long sudocid = suBackDtl.getSudocid();
            SuBackDoc suBackDoc = (SuBackDoc) dao.findByPKWithLock(SuBackDoc.class, "sudocid", sudocid);
            if (suBackDoc == null) {
                throw new RuntimeException("ID为" + sudocid + "的退货总单没有找到，不能作废！");
            }
            Long usestatus = suBackDoc.getUsestatus();
            if (usestatus.equals(-1L)) {
                throw new RuntimeException("ID为" + sudocid + "的退货总单已经作废，不能作废！");
            }

            if (ObjectHelper.isNULL(suBackDtl)) {
                throw new RuntimeException("ID为" + sudocdtlid + "的退货细单没有找到，不能作废！");
            }
            Long invalidflag = suBackDtl.getInvalidflag();
            // A null flag counts as 0 (not voided), so only an explicit 1 blocks a second void.
            invalidflag = (invalidflag == null) ? 0L : invalidflag;
            if (invalidflag.equals(1L)) {
                throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已经作废，不能作废！");
            }

            // This check runs for any header status, so a line sent to logistics must be cancelled
            // through dtlCancelToWms before it can be voided.
            Long sendflag = suBackDtl.getSendflag();
            if (sendflag != null && sendflag.equals(1L)) {
                throw new EOTException("ID为" + sudocdtlid + "的采购退货细单已经下发物流，请取消发送物流后再作废！");
            }

            // Posting and settlement checks apply only when the header status is 1; for other
            // statuses the line goes straight to the void steps.
            if (usestatus.equals(1L)) {
                Long recst = suBackDtl.getRecst();
                recst = (recst == null) ? 0L : recst;
                if (recst.equals(1L)) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已经出库记账，不能作废！");
                }

                Long settleflag = suBackDtl.getSettleflag();
                settleflag = (settleflag == null) ? 0L : settleflag;
                if (settleflag.equals(1L)) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已经结算，不能作废！");
                }

                // The check treats a missing row in the detail temp table as a sign that the line
                // was already settled.
                List suDtlTmpmodel = dao.findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
                if (suDtlTmpmodel.size() <= 0) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已经结算，不能作废！");
                }

                // Any settlement relation row for the line also counts as settled.
                List suSetRelationList = dao.findByPropertyWithLock(SuSetRelation.class, "sudocdtlid", sudocdtlid);
                if (suSetRelationList.size() > 0) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已经结算，不能作废！");
                }

                Map<String, Object> map = new HashMap<>();
                map.put("sourceid", sudocdtlid);
                map.put("sourcetable", "BMS_SU_DTL");
                map.put("certtype", 1L);
                map.put("acctype", 1L);

                // Pending voucher rows are keyed by source id, the table name BMS_SU_DTL and cert
                // type 1; a missing row for account type 1 is reported as already posted to the
                // inventory account.
                List tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
                if (tmpmodel == null || tmpmodel.size() <= 0) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已记存货账，不能作废！");
                }

                map = new HashMap<>();
                map.put("sourceid", sudocdtlid);
                map.put("sourcetable", "BMS_SU_DTL");
                map.put("certtype", 1L);
                map.put("acctype", 5L);

                // Same lookup for account type 5; a missing row is reported as already posted to
                // the purchase account.
                tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
                if (tmpmodel == null || tmpmodel.size() <= 0) {
                    throw new RuntimeException("ID为" + sudocdtlid + "的退货细单已记采购账，不能作废！");
                }
            }
            // 调GSP作废 提供ID
            List<Long> suDocDtlIDs = new ArrayList<>();
            suDocDtlIDs.add(sudocdtlid);
            // Runs before the detail is changed, using the purchase-return source constant, so the
            // GSP records carrying this detail id as source are marked invalid.
            invalidSuRecord(IGspConsts.GSP_SU_RECORD_COMEFROM_SU_RETURN, suDocDtlIDs);

            // Clearing the send flag and WMS status along with setting the void flag keeps a
            // voided line out of later logistics checks.
            suBackDtl.setSendflag(null);
            suBackDtl.setInvalidflag(Invalidflag.YES);
            suBackDtl.setWmsstatus(null);
            suBackDtl.setInvalidmanid(getErpServerUser().getEmployeeId());
            // The void time comes from the database server clock, not the application host.
            suBackDtl.setInvalidtime(getDao().getServerSysDate());
            // 数量、金额统一为0
            suBackDtl.setGoodsqty(BigDecimal.ZERO);
            suBackDtl.setUnitprice(BigDecimal.ZERO);
            suBackDtl.setTotal_line(BigDecimal.ZERO);
            suBackDtl.setGoodsuseqty(BigDecimal.ZERO);
            suBackDtl.setCostingmoney(BigDecimal.ZERO);
            suBackDtl.setCostingprice(BigDecimal.ZERO);
            dao.update(suBackDtl);

            // 删除通知单
            delstout(2L, sudocdtlid);
            // Only formal headers passed the pending-row checks above, so only they have temp and
            // voucher rows left to remove here.
            if (usestatus.equals(1L)) {
                // 删除tmp
                List Tmpmodel = dao.findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
                if (Tmpmodel.size() > 0) {
                    // Native SQL delete with a named parameter, run only when the locked lookup
                    // found at least one temp row.
                    String sql = "delete from bms_su_dtl_tmp where sudocdtlid =:sudocdtlid";
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("sudocdtlid", sudocdtlid);
                    getDao().excuteDelete(sql, params);
                }
                // 删除cert_dtl_tmp
                delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 1L);
                delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 5L);
            }
            // 重算总单金额
            List suBackDtls = getDao().findByProperty(SuBackDtl.class, "sudocid", suBackDoc.getSudocid());
            Long num = 0L;
            if (suBackDtls.size() > 0) {
                BigDecimal totalcostss = BigDecimal.ZERO;
                BigDecimal totalss = BigDecimal.ZERO;
                for (int i = 0; i < suBackDtls.size(); i++) {
                    suBackDtl = (SuBackDtl) suBackDtls.get(i);
                    Long inv = suBackDtl.getInvalidflag();

                    // Totals come from total_line1 and costingmoney1, not the zeroed fields, and
                    // skip voided lines; a line whose flag is neither 0 nor 1 still adds to the
                    // totals.
                    if (!inv.equals(1L)) {
                        BigDecimal total = suBackDtl.getTotal_line1();
                        BigDecimal totalcost = suBackDtl.getCostingmoney1();
                        totalcostss = totalcostss.add(totalcost);
                        totalss = totalss.add(total);

                    }
                    // Only lines with flag 0 count as live; for example, with three lines flagged
                    // 1, 1 and 0, num ends at 1 and the header stays active.
                    if (inv.equals(0L)) {
                        num++;
                    }
                }
                suBackDoc.setTotal(totalss);
                suBackDoc.setTotalcost(totalcostss);
                // With no live line left, the header line count is set to 0 and the header status
                // is set to the voided constant.
                if (num.equals(0L)) {
                    suBackDoc.setTotalcost(BigDecimal.ZERO);
                    suBackDoc.setTotalcost(BigDecimal.ZERO);
                    suBackDoc.setDtl_lines(0L);
                    suBackDoc.setUsestatus(EOTConstant.USESTATUS_INVALIDED);
                }

            }
            // The header is written back on every path that reaches here, even when it has no
            // detail lines.
            dao.update(suBackDoc);

        } catch (Exception e) {

        }
    }

    /**
     * 作废GSP采购记录
     *
     * @param comefrom
     * @param sourceIDs
     */
    public void invalidSuRecord(Long comefrom, List<Long> sourceIDs) {
        // HQL with named parameters; each source id is queried on its own with the same comefrom
        // value.
        String hql = "From SuGoodsRecord as a  where a.sourceid =:sourceid and comefrom =:comefrom";
        PreparedStatement ps = null;

        try {
            int batchNo = 0;
            for (Long sourceID : sourceIDs) {
                Map<String, Object> map = new HashMap<>();
                map.put("sourceid", sourceID);
                map.put("comefrom", comefrom);
                List invailsit = dao.executeHqlSelect(hql, map);
                for (int i = 0; i < invailsit.size(); i++) {
                    SuGoodsRecord suGoodsRecord = (SuGoodsRecord) invailsit.get(i);
                    // Every matching record gets the GSP invalid status and is saved one by one.
                    suGoodsRecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_INVALID);
                    dao.update(suGoodsRecord);
                }

                batchNo++;
                if (batchNo % 1000 == 0) {
                    ps.executeBatch();
                }
            }
            ps.executeBatch();
        } catch (Exception e) {

        }


    }

    public EOTEntity dtlCancelToWms(EOTEntity oldEntity) throws Exception {
        try {
            SuBackDtl suBackDtl = (SuBackDtl) oldEntity;
            Long sudocid = suBackDtl.getSudocid();
            // Reads the header without the locking finder; only the detail below is reloaded
            // through it.
            SuBackDoc suBackDoc = (SuBackDoc) dao.findByPK(SuBackDoc.class, "sudocid", sudocid);
            // A null header status counts as 0, so it fails the check that only lets a formal
            // header, status 1, through.
            Long usestatus = (suBackDoc.getUsestatus() == null) ? 0L : suBackDoc.getUsestatus();
            if (!usestatus.equals(1L)) {
                throw new EOTException("总单非正式状态（sudocid=" + sudocid + "），不允许按总单取消！");
            }

            Long sudocdtlid = suBackDtl.getSudocdtlid();
            // Reloads the detail by id, so sendflag and recst are checked against stored values
            // rather than the caller's object.
            suBackDtl = (SuBackDtl) dao.findByPKWithLock(SuBackDtl.class, "sudocdtlid", sudocdtlid);
            Long storageid = suBackDtl.getStorageid();
            Long entryid = suBackDoc.getEntryid();
            // The storage id comes from the detail and the entry id from the header; the cancel
            // goes ahead only if checkCanSend accepts the pair.
            if (!checkCanSend(storageid, entryid)) {
                throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按细单取消！");
            }

            // A null send flag counts as 0, so a line that was never sent is rejected.
            Long sendflag = (suBackDtl.getSendflag() == null) ? 0L : suBackDtl.getSendflag();
            if (!sendflag.equals(1L)) {
                throw new EOTException("没有下发至WMS，不允许按细单取消！");
            }

            Long recst = (suBackDtl.getRecst() == null) ? 0L : suBackDtl.getRecst();
            if (recst.equals(1L)) {
                throw new EOTException("已经记账，不允许按细单取消！");
            }

            // Called only after every check passes, with the detail id and the fixed code 12L.
            sendCancelOrderToWmsByDtlid(sudocdtlid, 12L);

            // Returns the reloaded detail, not the object the caller passed in.
            return suBackDtl;
        } catch (Exception e) {

            e.printStackTrace();
            logger.error("按细单取消发送至WMS失败", e);
            // Business errors keep their own message; any other exception is logged and replaced
            // by a generic cancel-failed EOTException.
            if (e instanceof EOTException) throw e;
            throw new EOTException("按细单取消发送至WMS失败！");
        }
    }
}
