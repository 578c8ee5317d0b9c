/*
 * Keeps funding documents and their detail lines in step with two other records: a need-detail row
 * whose fintotal is the sum of the live detail lines pointing at it, and an InvnoCom company row
 * whose canusetotal and usetotal move when a document is confirmed or rolled back. afterSaveEntity
 * recomputes these sums and the document total after each save, and it rejects a total that
 * checkInvTotal refuses. confirm and unconfirm reload the document by docid before acting. They
 * switch usestatus between 0 and 1 and call updateInvCom or updateUnInvCom together with that
 * switch. Amounts passed to the quota are stored totals divided by 10000 at six decimals.
 */
package com.meldavan.scm.pub.base.fincom.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("finComDocService")
@Transactional
public class FinComDocService extends PubService {
    Logger logger = Logger.getLogger(FinComDocService.class);

    /**
     * DAO injected through setDao under the finComDocDao qualifier; every query and update in this
     * class goes through getDao.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }


    /**
     * Save guard run against the stored entity: for a FinComDoc it refuses any change once
     * wf_status is set to anything other than 3, so only documents with no workflow status or
     * status 3 stay editable.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        //检查是否允许保存
        if (dbEntity instanceof FinComDoc) {
            FinComDoc finComDoc = (FinComDoc) dbEntity;
            Long usestatus = finComDoc.getUsestatus();
            if (!usestatus.equals(0L)) {
            }
            Long wf_status = finComDoc.getWf_status();
            if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
                throw new EOTException("已经送审，不能对其修改");
            }
        }
    }


    @Override
    public void afterSaveEntity(EOTEntity entity)
            throws Exception {

        // Detail branch: the need-detail row's fintotal is rebuilt from every detail line that
        // carries the same needtlid, not adjusted by a difference, so repeated saves settle to the
        // same sum.
        if (entity instanceof FinComDtl) {
            FinComDtl finComDtl = (FinComDtl) entity;
            Long needdtlid = finComDtl.getNeedtlid();
            // Only lines under documents whose usestatus is not -1 count; e.g. lines of 300 and
            // 200 under live documents plus 50 under a voided one give fintotal 500.
            String sql = "select dtl.* " +
                    "from bms_fincom_dtl dtl," +
                    "bms_fincom_doc doc " +
                    "where dtl.docid=doc.docid " +
                    "and doc.usestatus!=-1 " +
                    "and dtl.needtlid=" + needdtlid;
            List<Map> executeSelect = this.getDao().executeSelect(sql);
            // Stays zero when no rows match, so the need row is then written with fintotal 0.
            BigDecimal total_line = BigDecimal.ZERO;
            if (executeSelect != null && executeSelect.size() > 0) {
                for (Map map : executeSelect) {
                    total_line = total_line.add(new BigDecimal(map.get("total_line").toString()));
                }
            }
            // The setter is called on the loaded row with no check, so a need-detail row must
            // exist for the needtlid that the detail line carries.
            FinNeedDtl finNeeddtl = (FinNeedDtl) this.getDao().findByPK(FinNeedDtl.class, "needtlid", needdtlid);
            finNeeddtl.setFintotal(total_line);
            this.getDao().update(finNeeddtl);
        }

        //汇总资金单金额
        if (entity instanceof FinComDoc && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
            // Document branch, skipped for deletions: the header total is recomputed from all of
            // its detail lines and checked against the quota before it is written, so a total over
            // the quota is not written and the save fails with an exception.
            FinComDoc finComDoc = (FinComDoc) entity;
            List<FinComDtl> dtlList = this.getDao().findByProperty(FinComDtl.class, "docid", finComDoc.getDocid());
            BigDecimal temp = BigDecimal.ZERO;
            for (FinComDtl dtl : dtlList) {
                temp = temp.add(dtl.getTotal_line());
            }
            if (ObjectHelper.isNULL(temp)) {
                temp = BigDecimal.ZERO;
            }
            // 10000 factors into twos and fives, so the division always terminates and needs no
            // rounding context; e.g. a total of 125000 becomes 12.500000.
            BigDecimal w_temp = temp.divide(new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
            boolean passflag = checkInvTotal(finComDoc.getComid(), w_temp);
            if (!passflag) {
                throw new EOTException("总单ID为【"+finComDoc.getDocid()+"】超可开票额度！");
            }
            finComDoc.setTotal(temp);
            this.getDao().update(finComDoc);
        }
        // Base-class handling runs last, after both roll-ups.
        super.afterSaveEntity(entity);
    }

    /**
     * Books a document total against its company. It calls genInvComUse with the company id, 1 and
     * the document id. Then, only when the company's comflag is 1, it moves the scaled amount from
     * canusetotal to usetotal. confirm calls it when switching usestatus from 0 to 1.
     */
    public void updateInvCom(FinComDoc finComDoc)
            throws Exception {
        if (finComDoc == null) {
            return;
        }
        Long comid = finComDoc.getComid();
        Long id = finComDoc.getDocid();
        BigDecimal total = finComDoc.getTotal();
        BigDecimal w_total = total.divide(new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
        //以下根据comid查询，判断是否为受信单位
        genInvComUse(comid, 1L, id, w_total);
        InvnoCom invnoCom = (InvnoCom) getDao().findByPK(InvnoCom.class, "invnocomid", comid);

        // A missing comflag counts as 0, so such a company gets no quota change.
        Long comflag = invnoCom.getComflag() == null ? 0L : invnoCom.getComflag().longValue();
        //comflag=1说明是受信单位，才更新额度
        if (comflag.equals(1L)) {
            BigDecimal canusetotal = invnoCom.getCanusetotal() == null ? BigDecimal.ZERO : invnoCom.getCanusetotal();
            BigDecimal usetotal =  invnoCom.getUsetotal() == null ? BigDecimal.ZERO : invnoCom.getUsetotal();
            // Null amounts count as zero; e.g. canusetotal 100, usetotal 20 and a booked 12.5 give
            // 87.5 and 32.5.
            BigDecimal newcanusetotal = canusetotal.subtract(w_total);
            BigDecimal newusetotal = usetotal.add(w_total);
            invnoCom.setCanusetotal(newcanusetotal);
            invnoCom.setUsetotal(newusetotal);

            getDao().update(invnoCom);
        }
    }

    /**
     * Reverse of updateInvCom, called by unconfirm. It marks the first InvComUse row with
     * sourcetype 1 and this document as sourceid with usestatus -1, the server date and a zero
     * total. For a comflag 1 company it then moves the scaled total back from usetotal to
     * canusetotal.
     */
    public void updateUnInvCom(FinComDoc finComDoc)
            throws Exception {
        if (finComDoc == null) {
            return;
        }
        Long comid = finComDoc.getComid();
        Long id = finComDoc.getDocid();
        BigDecimal total = finComDoc.getTotal();
        // Same scaling as updateInvCom, so the amount returned equals the amount booked as long as
        // the document total has not changed since confirmation.
        BigDecimal w_total = total.divide(new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
        String hql = " from InvComUse as t where sourcetype=1 and t.sourceid = " + id;
        List list = getDao().executeHqlSelect(hql);
        if (list != null && list.size() > 0) {
            InvComUse invComUse = (InvComUse) list.get(0);
            invComUse.setUsestatus(-1L);
            invComUse.setModdate(getServerDate());
            invComUse.setTotal(BigDecimal.ZERO);
        }

        InvnoCom invnoCom = (InvnoCom) getDao().findByPK(InvnoCom.class, "invnocomid", comid);
        Long comflag = invnoCom.getComflag() == null ? 0L : invnoCom.getComflag().longValue();
        //comflag=1说明是受信单位，才回退额度
        if (comflag.equals(1L)) {
            BigDecimal canusetotal = invnoCom.getCanusetotal() == null ? BigDecimal.ZERO : invnoCom.getCanusetotal();
            BigDecimal usetotal =  invnoCom.getUsetotal() == null ? BigDecimal.ZERO : invnoCom.getUsetotal();
            // e.g. canusetotal 87.5 and usetotal 32.5 with a returned 12.5 give 100 and 20 again.
            BigDecimal newcanusetotal = canusetotal.add(w_total);
            BigDecimal newusetotal = usetotal.subtract(w_total);
            invnoCom.setCanusetotal(newcanusetotal);
            invnoCom.setUsetotal(newusetotal);
            getDao().update(invnoCom);
        }
    }

    //资金单确定
    public FinComDoc confirm(FinComDoc finComDoc)
            throws Exception {

        Long id = finComDoc.getDocid();
        finComDoc.getComid();
        //重新读取数据库中的总单
        String sql = "select * from BMS_FINCOM_DOC where docid=" + id;
        this.getDao().executeSelect(sql);
        // Only docid is taken from the argument; the document is reloaded by primary key and
        // replaces the caller's copy, so other fields edited by the caller are not used.
        finComDoc = (FinComDoc) getDao().findByPK(FinComDoc.class, "docid", id);
        //判断总单下细单的发票号码是否为空，如果是空的，则不进行确定
        //验证总单的额度问题
        String hql = " from FinComDtl as t where  t.docid = " + id;

        // Confirmation needs at least one detail line, and every line needs an invoice number; the
        // first line without one aborts with its dtlid in the message.
        List<FinComDtl> list1 = getDao().executeHqlSelect(hql);
        if (list1 == null || list1.size() == 0) {
            throw new EOTException("无细单不允许确定");
        }
        for (int i = 0; i < list1.size(); i++) {
            FinComDtl finComDtl = list1.get(i);
            String invno = finComDtl.getInvno();
            Long dtlid = finComDtl.getDtlid();

            if (ObjectHelper.isNULL(invno)){
                throw new EOTException("细单ID:" + dtlid + "发票号码为空");
            }
        }
        // The quota is checked again with the stored header total, scaled as in afterSaveEntity.
        BigDecimal total = finComDoc.getTotal();
        BigDecimal w_total = total.divide(new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
        boolean passflag = checkInvTotal(finComDoc.getComid(), w_total);
        if (!passflag) {
            throw new EOTException("总单ID为【"+finComDoc.getDocid()+"】超可开票额度！");
        }
        Long dbstate = finComDoc.getUsestatus();

        // usestatus 1 is rejected as already confirmed; 0 becomes 1 with confirm date, confirming
        // employee and quota booking; any other value is left as is but the document is still
        // written by the update below.
        if (dbstate == 1) {
            throw new EOTException("此条数据已经是正式状态");
        } else if (dbstate == 0) {
            finComDoc.setUsestatus(1L);
            finComDoc.setConfirmdate(getServerDate());
            finComDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
            updateInvCom(finComDoc);
        }

        this.getDao().update(finComDoc);
        return finComDoc;
    }

    //资金单回退
    public FinComDoc unconfirm(FinComDoc finComDoc)
            throws Exception {
        Long id = finComDoc.getDocid();
        finComDoc.getComid();
        // SELECT ... FOR UPDATE locks the document row for the rest of the transaction before it
        // is reloaded, so concurrent rollbacks of the same document run one after the other; the
        // returned rows are not used.
        String sql3 = "select * from BMS_FINCOM_DOC where docid=" + id + " for update ";
        getDao().executeSelect(sql3);
        finComDoc = (FinComDoc) getDao().findByPK(FinComDoc.class, "docid", id);
        Long dbstate = finComDoc.getUsestatus();
        // Only confirmed documents, usestatus 1, can be rolled back.
        if (dbstate != 1) {
            throw new EOTException("非正式状态不允许回退");
        }
        Date confdate = finComDoc.getConfirmdate();
        Date sysdate = getServerDate();
        // Comparing yyyyMM text allows a rollback only in the same calendar month, by server date,
        // as the confirmation; a document confirmed on the last day of a month is refused the next
        // day.
        DateFormat format2 = new SimpleDateFormat("yyyyMM");
        String s = format2.format(confdate);
        String s1 = format2.format(sysdate);
        if (!s.equals(s1)) {
            throw new EOTException("已跨月不允许回退。总单ID:" + id );
        }
        // Confirmation fields are cleared first; updateUnInvCom reads only comid, docid and total,
        // so this order does not change what it returns.
        finComDoc.setUsestatus(0L);
        finComDoc.setConfirmdate(null);
        finComDoc.setConfirmmanid(null);
        updateUnInvCom(finComDoc);

        this.getDao().update(finComDoc);

        return finComDoc;
    }

    @Autowired
    @Qualifier("finComDocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


}
