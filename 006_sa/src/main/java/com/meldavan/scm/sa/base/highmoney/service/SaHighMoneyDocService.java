/*
 * Keeps high-money documents and their detail lines in step with sales shipping details and with
 * finance temp records. After each save, afterSaveEntity recomputes the backmoney of the linked
 * SalesShippingDtl from the detail rows of all documents that are not in usestatus -1. For a
 * document it recalculates total_in, actotal and diffmoney, and it removes the workflow instance
 * when the document is deleted. confirm and invalid both delegate to changeUsestatus, which
 * reloads the document and checks its usestatus. It then either writes a difference record and fee
 * temp data, or verifies that no certificate exists and rolls the shipping totals back.
 */
package com.meldavan.scm.sa.base.highmoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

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

@Service("saHighMoneyDocService")
@Transactional
public class SaHighMoneyDocService extends PubService {
    Logger logger = Logger.getLogger(SaHighMoneyDocService.class);

    /**
     * Injected by setDao with the saHighMoneyDocDao bean; the code below reads it both directly
     * and through getDao(), which return the same object.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("saHighMoneyDocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        // A save is rejected when the stored document has a usestatus and the incoming copy
        // carries a different one. For example, stored 1 against incoming 0 throws, so a stale
        // client copy cannot overwrite a confirmed or voided document. A null stored status skips
        // the check.
        if (dbEntity instanceof SaHighMoneyDoc) {// 单据类型判断
            SaHighMoneyDoc doc = (SaHighMoneyDoc) dbEntity;
            Long usestatus = doc.getUsestatus();
            // The cast assumes tmpTarget has the same type as dbEntity.
            SaHighMoneyDoc tmpdoc = (SaHighMoneyDoc) tmpTarget;
            Long tmpusestatus = tmpdoc.getUsestatus();
            if (usestatus != null && !usestatus.equals(tmpusestatus)) {
                throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
            }
        }
        super.checkCanSave(dbEntity, tmpTarget);
    }

    /**
     * 子单据增删改后回写主单据
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        // 增删子表先更新销售装运单对应的回款,再更新略加的回款合计
        if (entity instanceof SaHighMoneyDtl) {
            SaHighMoneyDtl saHighMoneyDtl = (SaHighMoneyDtl) entity;
            Long sadtlid = saHighMoneyDtl.getSadtlid();
            // Sums backmoney over every detail row that points at the same sales detail, across
            // all documents whose usestatus is not -1; e.g. rows of 100 and 50 give 150.
            String sql = new StringBuilder(
                    "select dtl.* from bms_sa_highmoney_dtl dtl,bms_sa_highmoney_doc doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sadtlid=")
                    .append(sadtlid).toString();
            List<Map> executeSelect = getDao().executeSelect(sql);
            BigDecimal backmoney = BigDecimal.ZERO;
            // With no matching rows the total stays zero, so the shipping detail's backmoney is
            // reset to zero.
            if (executeSelect != null && executeSelect.size() > 0) {
                for (Map map : executeSelect) {
                    backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
                }
            }
            // The sum replaces the stored value rather than adding to it, so repeating the save
            // gives the same result. A row keyed by salesdtlid must exist.
            SalesShippingDtl saDtl = (SalesShippingDtl) getDao().findByPK(SalesShippingDtl.class, "salesdtlid",
                    sadtlid);
            saDtl.setBackmoney(backmoney);
            getDao().update(saDtl);
        }
        // 主表更新
        if (entity instanceof SaHighMoneyDoc) {
            SaHighMoneyDoc suHighMoneyDoc = (SaHighMoneyDoc) entity;
            // Deleted documents skip the total recalculation; only the workflow cleanup below
            // applies to them.
            if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
                List<SaHighMoneyDtl> dtlList = this.getDao().findByProperty(SaHighMoneyDtl.class, "docid",
                        suHighMoneyDoc.getDocid());
                // temp collects the details' backmoney and temp1 their actotal, each treating null
                // as zero.
                BigDecimal temp = BigDecimal.ZERO;
                BigDecimal temp1 = BigDecimal.ZERO;
                for (SaHighMoneyDtl suHighMoneyDtl : dtlList) {
                    BigDecimal backmoney = suHighMoneyDtl.getBackmoney() == null ? BigDecimal.ZERO : suHighMoneyDtl
                            .getBackmoney();
                    BigDecimal actotal = suHighMoneyDtl.getActotal() == null ? BigDecimal.ZERO : suHighMoneyDtl
                            .getActotal();
                    temp = temp.add(backmoney);
                    temp1 = temp1.add(actotal);
                }
                if (ObjectHelper.isNULL(temp)) {
                    temp = BigDecimal.ZERO;
                }
                if (ObjectHelper.isNULL(temp1)) {
                    temp1 = BigDecimal.ZERO;
                }
                suHighMoneyDoc.setTotal_in(temp);
                suHighMoneyDoc.setActotal(temp1);
                // diffmoney = actotal - total_in; e.g. actotal 1000 and backmoney sum 800 give
                // 200. confirm later uses this stored value to decide whether to write a
                // SaHighMoneyDiff. A zero total_in also clears ishasp.
                BigDecimal diffmoney = temp1.subtract(temp);
                suHighMoneyDoc.setDiffmoney(diffmoney);
                if (temp.compareTo(BigDecimal.ZERO) == 0) {
                    suHighMoneyDoc.setIshasp(null);
                }
                this.getDao().update(suHighMoneyDoc);
            }
            // 做删除操作（增删选项）时，将之前引用的工作流一并删除
            String wf_name = null;
            Long entryid = suHighMoneyDoc.getEntryid();
            Long docid = suHighMoneyDoc.getDocid();
            // On delete, the workflow name comes from the current role's operation parameters for
            // saHighMoneyDocView, with subsystemid matched against the document's entryid.
            if (entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE) {
                Long roleid = getServerUserinfo().getRole().getRoleid();
                String sql = new StringBuilder(
                        "SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='saHighMoneyDocView' AND a.roleid=")
                        .append(roleid)
                        .append(
                                " AND a.paramname='wf_name' AND a.tableformid='saHighMoneyDoc' and a.subsystemid="
                                        + entryid).toString();
                List<Map> dbList = dao.excuteSelect(sql);
                // Only the first matching row's value is used; with no row or an empty value no
                // procedure is called.
                if (!ObjectHelper.isNULL(dbList)) {
                    Object mapObj = getMapValue(dbList.get(0), "value");
                    if (!ObjectHelper.isNULL(mapObj)) {
                        wf_name = new String(mapObj.toString());
                    }
                    if (!ObjectHelper.isNULL(wf_name)) {
                        // 删除工作流实例
                        CallableStatement call = null;
                        Connection conn = null;
                        // The procedure runs on a connection taken straight from the session
                        // factory's data source, receiving the docid and the workflow name.
                        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
                        String sqlStr1 = "{call deleteWfInstance_pro(?,?)}";
                        call = conn.prepareCall(sqlStr1);
                        call.setLong(1, docid);
                        call.setString(2, wf_name);
                        call.execute();
                    }
                }
            }
        }
        // The parent hook runs only after the shipping or document totals above have been written.
        super.afterSaveEntity(entity);
    }

    /**
     * 确认
     */
    public Map confirm(EOTEntity saHighMoneyDocEntry, Map paramsMap) throws Exception {
        // changeUsestatus reloads and updates its own copy, and its return value is not used here,
        // so the result map holds the entity exactly as passed in.
        SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) saHighMoneyDocEntry;
        Map resultMap = new HashMap();
        changeUsestatus(saHighMoneyDoc, "confirm");
        resultMap.put("SaHighMoneyDoc", saHighMoneyDoc);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }

    /**
     * 作废
     */
    public Map invalid(EOTEntity saHighMoneyDocEntry, Map paramsMap) throws Exception {
        // Same flow as confirm, using the invalid branch of changeUsestatus.
        SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) saHighMoneyDocEntry;
        Map resultMap = new HashMap();
        changeUsestatus(saHighMoneyDoc, "invalid");
        resultMap.put("SaHighMoneyDoc", saHighMoneyDoc);
        resultMap.put("domessage", "作废成功");
        return resultMap;
    }

    public SaHighMoneyDoc changeUsestatus(SaHighMoneyDoc saHighMoneyDoc, String type) throws Exception {
        Long docid = saHighMoneyDoc.getDocid();
        try {
            // Reloading by docid makes every check run on stored state, not on the caller's copy,
            // which may hold stale totals.
            saHighMoneyDoc = (SaHighMoneyDoc) getDao().findByPK(SaHighMoneyDoc.class, "docid", docid);
            if (saHighMoneyDoc == null) {
                throw new EOTException(new StringBuilder("没有找到ID为").append(docid).append("的单据").toString());
            }
            Long usestatus = saHighMoneyDoc.getUsestatus();
            // A usestatus of -1 blocks both actions. A null usestatus raises inside equals and
            // surfaces as the generic failure from the catch below.
            if (usestatus.equals(-1L)) {
                throw new EOTException(new StringBuilder("ID为").append(docid).append("的单据已作废不能操作").toString());
            }
            if ("confirm".equals(type)) {
                if (usestatus.equals(1L)) {
                    throw new EOTException(
                            new StringBuilder("ID为").append(docid).append("的单据已确定不能重复操作").toString());
                }
                // 校验项目号
                Long project = saHighMoneyDoc.getProject();
                if (ObjectHelper.isNULL(project)) {
                    throw new EOTException("项目号必填");
                }
                // The new status is persisted only by the update at the end of the method, after
                // the diff and fee temp steps succeed.
                saHighMoneyDoc.setUsestatus(1L);
                BigDecimal actotal = saHighMoneyDoc.getActotal() == null ? BigDecimal.ZERO : saHighMoneyDoc
                        .getActotal();
                BigDecimal total_in = saHighMoneyDoc.getTotal_in() == null ? BigDecimal.ZERO : saHighMoneyDoc
                        .getTotal_in();
                BigDecimal diffmoney = saHighMoneyDoc.getDiffmoney();
                // A diff record is written only for a non-null, non-zero diffmoney, copying the
                // totals stored by afterSaveEntity. For example, actotal 1000 and total_in 800
                // produce a diff of 200 with usestatus 1.
                if (!ObjectHelper.isNULL(diffmoney) && diffmoney.compareTo(BigDecimal.ZERO) != 0) {
                    SaHighMoneyDiff diff = new SaHighMoneyDiff();
                    diff.setHighmoneyid(saHighMoneyDoc.getDocid());
                    diff.setActotal(actotal);
                    diff.setTotal_in(total_in);
                    diff.setDiffmoney(diffmoney);
                    diff.setAgentid(saHighMoneyDoc.getAgentid());
                    diff.setCustomid(saHighMoneyDoc.getCustomid());
                    diff.setCredate(getServerDate());
                    diff.setDeptid(saHighMoneyDoc.getDeptid());
                    diff.setEntryid(saHighMoneyDoc.getEntryid());
                    diff.setInputmanid(getServerUserid());
                    diff.setUsestatus(1L);
                    diff.setIshasp(saHighMoneyDoc.getIshasp());
                    dao.save(diff);
                }
                // A fresh sequence value is passed as the transaction id for the document-level
                // fee temp generation.
                Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                gencertFeetmp(docid, "BMS_SA_HIGHMONEY_DOC", null, null, transactionid);
                // 逐条明细生成财务费用临时数据
                List dtllist = this.getDao().findByProperty(SaHighMoneyDtl.class, "docid", docid);
                // Each detail line gets its own finance fee temp entry under type 209, keyed by
                // dtlid.
                for (int i = 0; i < dtllist.size(); i++) {
                    SaHighMoneyDtl feeDtl = (SaHighMoneyDtl) dtllist.get(i);
                    Long dtlid = feeDtl.getDtlid();
                    gencertFinFeetmp(dtlid, "BMS_SA_HIGHMONEY_DTL", 209L);
                }
            } else if ("invalid".equals(type)) {
                // The status is set first, but any check below can still throw, and then nothing
                // is updated.
                saHighMoneyDoc.setUsestatus(-1L);
                // 校验差异单的状态必须为未确认
                String hql = new StringBuilder(" from SaHighMoneyDiff as t where t.highmoneyid = ").append(docid)
                        .toString();
                List list = this.getDao().executeHqlSelect(hql);
                // Only the first diff record for the document is checked, and a usestatus of 2
                // blocks voiding; a null status counts as 0.
                if (list != null && list.size() > 0) {
                    SaHighMoneyDiff diff = (SaHighMoneyDiff) list.get(0);
                    Long usestatus2 = diff.getUsestatus() == null ? 0L : diff.getUsestatus();
                    if (usestatus2 == 2L) {
                        throw new EOTException("差异单已被确认，不允许作废");
                    }
                }
                // nvl turns a missing certid into 0, so any non-zero certid on the document's fee
                // temp row blocks voiding.
                String sql = new StringBuilder(" select nvl(t.certid,0) certid from bms_cert_fee_tmp t where t.sourceid=")
                        .append(docid).append(" and t.sourcetable = 'BMS_SA_HIGHMONEY_DOC'").toString();
                List certlist = dao.executeSelect(sql);
                if (certlist != null && certlist.size() > 0) {
                    EOTMap map = (EOTMap) certlist.get(0);
                    Long certid = map.getLong("certid");
                    if (certid != 0) {
                        throw new EOTException("已经生成传票，不允许作废");
                    }
                }
                List<SaHighMoneyDtl> dtlList = this.getDao().findByProperty(SaHighMoneyDtl.class, "docid", docid);
                for (SaHighMoneyDtl saHighMoneyDtl : dtlList) {
                    Long sadtlid = saHighMoneyDtl.getSadtlid();
                    Long dtlid = saHighMoneyDtl.getDtlid();
                    // Each detail is also checked for a certtype 18 finance fee temp row with a
                    // positive certid before its own temp data is removed.
                    sql = new StringBuilder(
                            " select nvl(t.certid,0) certid from BMS_CERT_FINFEE_TMP t where t.certtype=18 and nvl(t.certid,0)>0 and t.sourceid=")
                            .append(dtlid).append(" and t.sourcetable = 'BMS_SA_HIGHMONEY_DTL'").toString();
                    List nlist = dao.executeSelect(sql);
                    if (nlist != null && nlist.size() > 0) {
                        throw new EOTException("已经生成新传票，不允许作废");
                    }
                    delcertfinfeetmp(dtlid, "BMS_SA_HIGHMONEY_DTL", 209L);
                    // This is the same recomputation as in afterSaveEntity, excluding documents
                    // with usestatus -1, and it is applied to each shipping detail the voided
                    // lines referenced.
                    sql = new StringBuilder(
                            "select dtl.* from bms_sa_highmoney_dtl dtl,bms_sa_highmoney_doc doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sadtlid=")
                            .append(sadtlid).toString();
                    List<Map> executeSelect = getDao().executeSelect(sql);
                    BigDecimal backmoney = BigDecimal.ZERO;
                    if (executeSelect != null && executeSelect.size() > 0) {
                        for (Map map : executeSelect) {
                            backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
                        }
                    }
                    SalesShippingDtl saDtl = (SalesShippingDtl) getDao().findByPK(SalesShippingDtl.class,
                            "salesdtlid", sadtlid);
                    saDtl.setBackmoney(backmoney);
                    getDao().update(saDtl);
                }
            }
            delcertfeetmp(docid, "BMS_SA_HIGHMONEY_DOC", null, null);
            // Both confirm and invalid record the confirmer and date, so a void also stamps who
            // performed it and when.
            saHighMoneyDoc.setConfirmanid(getErpServerUser().getEmployeeId());
            saHighMoneyDoc.setConfirmdate(getServerDate());
            saHighMoneyDoc.setConfirmman(getErpServerUser());
            getDao().update(saHighMoneyDoc);
            return saHighMoneyDoc;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("改变状态失败");
            }
        }
    }
}
