/*
 * Handles purchase settlement documents, a header (SuProSetment) with lines (SuProSetmentDtl),
 * through save, confirm and reverse-confirm. The save hooks keep the header's total and line count
 * current. They also keep one relation row (SuSetRelation, table bms_sup_settle) per settlement
 * line and purchase line, and setSuDtl then recomputes the purchase line's settled quantity, money
 * and flag from all its relation rows. confirm locks the rows, checks status and business rules,
 * and marks the document formal. It then creates certificate temp rows, automatic price-difference
 * purchase documents (sutypeid 6) and payment documents, and finally refreshes the paid and
 * invoiced totals on the purchase lines. backConfirm checks that nothing has been posted or
 * offset, then undoes those effects in order. Shared state lives only in the database, reached
 * through the injected DAO, and several methods take row locks first so that concurrent calls on
 * one document run one after another.
 */
package com.meldavan.scm.su.base.suprosetment.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.util.info.InvnoInfo;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.supropay.service.SuProPayDtlService;
import com.meldavan.scm.su.base.supropay.service.SuProPayService;
import com.meldavan.scm.su.base.suprosetment.dao.SuProSetmentDao;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetConfirm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;
import com.meldavan.scm.su.base.suprosetmentrep.service.SuProSetmentRepService;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProSetmentService")
@Transactional
public class SuProSetmentService extends SuService {
    Logger logger = Logger.getLogger(SuProSetmentService.class);
    /**
     * Injected through setDao with the suProSetmentDao qualifier. pf_genpay and pf_genprepay cast
     * it to SuProSetmentDao to call findsuSetDtlLock, so the injected bean must be of that type.
     */
    private EOTDao dao;

    /**
     * Gives payment documents built by pf_genpay and pf_genprepay the pay module's save hooks, and
     * confirms them in pf_genpay.
     */
    @Autowired
    @Qualifier("suProPayService")
    private SuProPayService suProPayService;

    /**
     * Confirms settlement-difference documents in genSuProSetmentRep and unconfirms formal ones in
     * backConfirm before they are invalidated.
     */
    @Autowired
    @Qualifier("suProSetmentRepService")
    private SuProSetmentRepService suProSetmentRepService;

    /**
     * Used only by backConfirm to invalidate the payment lines that were created when the
     * settlement was confirmed.
     */
    @Autowired
    @Qualifier("suProPayDtlService")
    private SuProPayDtlService suProPayDtlService;


    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("suProSetmentDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Stale-data check on save. When the stored header has a usestatus, the incoming copy must
     * carry the same value, or the save is rejected with a refresh message. Example: stored 1 with
     * incoming 2 throws. Stored null skips the check, so a header saved without a status always
     * passes. Stored 1 with incoming null fails, because Long.equals(null) is false.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof SuProSetment) {
            SuProSetment suProSetment = (SuProSetment) dbEntity;
            Long usestatus = suProSetment.getUsestatus();
            SuProSetment tmpsuProSetment = (SuProSetment) tmpTarget;
            Long tmpusestatus = tmpsuProSetment.getUsestatus();
            if (usestatus != null) {
                if (!usestatus.equals(tmpusestatus)) {
                    throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
                }
            }
        }
        // The base-class checks run only after the status comparison passes, so a status mismatch
        // is reported first.
        super.checkCanSave(dbEntity, tmpTarget);
    }

    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        // Only settlement lines need extra work before the base save. Header entities and other
        // types go straight to the superclass.
        if (entity instanceof SuProSetmentDtl) {
            SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) entity;
            this.deleteBmsSupSettle(suProSetmentDtl);
        }

        super.beforeSaveEntity(entity);
    }

    /**
     * Acts only on lines marked DBSTATUS_DELETE. It removes the relation row that links this
     * settlement line to its purchase line, then recomputes the purchase line's settled figures
     * from the remaining relations. A line with no sudocdtlid cannot be traced back and aborts the
     * save.
     */
    private void deleteBmsSupSettle(SuProSetmentDtl suProSetmentDtl) throws Exception {
        if (suProSetmentDtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
            // A null sutypeid is treated as 5. setSuDtl then compares settled money instead of
            // settled quantity against the purchase line.
            Long sutypeid = suProSetmentDtl.getSutypeid() == null ? 5L : suProSetmentDtl.getSutypeid();
            Long sudocdtlid = suProSetmentDtl.getSudocdtlid();
            if (sudocdtlid == null) {
                throw new EOTException("未找到采购细单！");
            }
            // The purchase line is loaded before the relation is deleted, so setSuDtl receives the
            // entity it must update.
            SuDtl suDtl = (SuDtl) this.getDao().findByPK(SuDtl.class, "sudocdtlid", sudocdtlid);
            String hql = new StringBuilder().append(" from ")
                    .append(SuSetRelation.class.getName())
                    .append(" as o where o.sudocdtlid=:sudocdtlid and o.susetdtlid=:susetdtlid ")
                    .toString();
            Map params = new HashMap();
            params.put("sudocdtlid", sudocdtlid);
            params.put("susetdtlid", suProSetmentDtl.getSusetdtlid());
            List<SuSetRelation> suSetRelationList = (List<SuSetRelation>) dao.executeHqlSelect(hql, params);
            // Only the first matching relation row is deleted. If no row matches, the purchase
            // line is still recomputed.
            if (suSetRelationList != null && suSetRelationList.size() > 0) {
                SuSetRelation suSetRelation = suSetRelationList.get(0);
                this.getDao().delete(suSetRelation);
            }
            this.setSuDtl(suDtl, sutypeid);
        }
    }

    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        // Header saves recompute totals unless the header is being deleted. Deleting a header also
        // removes its workflow instance when a workflow name is configured for the current role
        // and entry.
        if (entity instanceof SuProSetment) {
            SuProSetment suProSetment = (SuProSetment) entity;
            if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
                this.updateTotalCostAndDtlLines((SuProSetment) entity);
            }
            String wf_name = null;
            Long entryid = suProSetment.getEntryid();
            Long docid = suProSetment.getSusetdocid();
            if (entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
                // The workflow name is looked up per role: the eot_subsystem_role_op_params row
                // for operation suProSetmentView, parameter wf_name, form suProSetment and the
                // document's entry as subsystem.
                Long roleid = getServerUserinfo().getRole().getRoleid();
                String sql = new StringBuilder()
                        .append("SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='suProSetmentView' AND a.roleid=")
                        .append(roleid)
                        .append(" AND a.paramname='wf_name' AND a.tableformid='suProSetment' and a.subsystemid=")
                        .append(entryid)
                        .toString();
                // Only the first row's "value" column is used. An empty result, or an empty value,
                // skips the stored procedure call entirely.
                List<Map> dbList = dao.excuteSelect(sql);
                if (!ObjectHelper.isNULL(dbList)) {
                    Object mapObj = getMapValue(dbList.get(0), "value");
                    if (!ObjectHelper.isNULL(mapObj)) {
                        wf_name = new String(mapObj.toString());
                    }
                    if (!ObjectHelper.isNULL(wf_name)) {
                        CallableStatement call = null;
                        Connection conn = null;
                        // The stored procedure runs on a JDBC connection taken straight from the
                        // session factory's DataSource and receives the document id and workflow
                        // name.
                        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
                        String sqlStr1 = "{call deleteWfInstance_pro(?,?)}";
                        call = conn.prepareCall(sqlStr1);
                        call.setLong(1, docid);
                        call.setString(2, wf_name);
                        call.execute();
                    }
                }

            }
        } else if (entity instanceof SuProSetmentDtl) {
            SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) entity;
            // Deleted lines were already handled in beforeSaveEntity. Every other line upserts its
            // relation row and refreshes its purchase line.
            if (suProSetmentDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
                this.saveBmsSupSettle((SuProSetmentDtl) entity);
            }
        }
    }

    /**
     * @param entity 采购结算总单
     * @description 汇总细单金额和行数并更新到总单
     */
    private void updateTotalCostAndDtlLines(SuProSetment entity) throws Exception {
        // Recomputes the header's total_in as the sum of its lines' total_line, counting null as
        // zero and adding at scale 2, and dtl_lines as the number of lines. Example: lines of
        // 100.00, null and 25.50 give total_in 125.50 and dtl_lines 3, because a line with a null
        // amount is still counted. The values are written onto the passed entity, not onto the
        // copy that was looked up.
        Long susetdocid = entity.getSusetdocid();
        SuProSetment findByPK = (SuProSetment) getDao().findByPK(SuProSetment.class, "susetdocid", susetdocid);
        // If the header is not found by its id, the entity is left unchanged and nothing is
        // written.
        if (findByPK != null) {
            List<SuProSetmentDtl> suProSetmentDtlList = dao.findByProperty(SuProSetmentDtl.class, "susetdocid", susetdocid);
            BigDecimal tmpTotal = BigDecimal.ZERO;
            int index = 0;
            if (!ObjectHelper.isNULL(suProSetmentDtlList)) {
                for (SuProSetmentDtl suProSetmentDtl : suProSetmentDtlList) {
                    BigDecimal total_line = suProSetmentDtl.getTotal_line() == null ? BigDecimal.ZERO : suProSetmentDtl.getTotal_line();
                    tmpTotal = DecimalHelper.add(tmpTotal, total_line, 2);
                    index++;
                }
            }
            entity.setTotal_in(tmpTotal);
            // Adding 0l widens the int counter to long, which the Long setter needs through
            // autoboxing.
            entity.setDtl_lines(index + 0l);
            dao.update(entity);
        }
    }

    @Override
    protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
        SuProSetment suProSetment = (SuProSetment) entity;
        Long usestatus = suProSetment.getUsestatus();
        // A header with usestatus 1, which the message calls already confirmed, cannot be sent for
        // approval again. Any other status, including null, falls through to the base rule.
        if (usestatus != null && usestatus.equals(1l)) {
            throw new EOTException("单据已经确定，不能再次送审");
        }
        return super.isNeedWfImp(entity, params);
    }

    /**
     * Turns a temporary settlement (usestatus 2) into a formal one (1). It runs the optional
     * approval step, locks the header and lines, and checks the ephedrine rule. It then stamps the
     * checker and copies the invoice number. For each valid line it writes a certificate temp row,
     * a SuSetDtlTmp row and any price patch. It then adds the header certificate and spreads the
     * confirm entries into payments. Last, it refreshes each purchase line's paid and invoiced
     * totals and returns the reloaded header.
     */
    public SuProSetment confirm(SuProSetment suProSetment, InvnoInfo invnoInfo, List<SuProSetConfirm> suProSetConfirms, String wf_name) throws Exception {
        try {
            this.getServerUserinfo().getRole().getRoleid();
            // With a workflow name, one approval step runs with an empty wf_endevent. Confirmation
            // continues only if the entity's message afterwards is exactly "审批完成！". Any Throwable
            // in this block becomes an EOTException carrying its message, so the outer catch
            // passes it through unchanged.
            if (wf_name != null && !wf_name.equals("")) {
                try {
                    EntityProperty property = new EntityProperty(SuProSetment.class, "susetdocid", wf_name);
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("wf_endevent", "");
                    wfDoApprove(suProSetment, property, hashMap);
                    String eot_message = suProSetment.getEot_message();
                    if (!eot_message.equals("审批完成！")) {
                        throw new EOTException("审批未完成不能进行确定！");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    throw new EOTException(e.getMessage());
                }
            }
            Employee erpServerUser = getErpServerUser();
            Long susetdocid = suProSetment.getSusetdocid();
            Long sametransid = null;
            // Locks the header row before reading it, so two confirms of the same document run one
            // after the other. The second one then sees status 1 and fails the temporary-status
            // check.
            String sql = "select * from bms_su_set_doc t where t.susetdocid=:susetdocid for update";
            Map params = new HashMap();
            params.put("susetdocid", susetdocid);
            this.getDao().executeSelect(sql, params);
            // The header is reloaded from the database. From here on, only the id of the caller's
            // object is used.
            suProSetment = (SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", susetdocid);
            if (suProSetment == null) {
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单没有找到！").toString());
            }
            Long usestatus = suProSetment.getUsestatus();
            // A null status counts as 0 and so is rejected, like any status other than 2.
            usestatus = usestatus == null ? 0l : usestatus;
            if (!usestatus.equals(2L)) {
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单不是临时状态，不能确定！").toString());
            }
            Long settletypeid = suProSetment.getSettletypeid();

            // Locks the detail rows as well, because the steps below update them and create
            // payments against them.
            sql = "select * from bms_su_set_dtl t where t.susetdocid=:susetdocid for update";
            this.getDao().executeSelect(sql, params);
            List<SuProSetmentDtl> suProSetmentDtls = dao.findByProperty(SuProSetmentDtl.class, "susetdocid", susetdocid);
            if (suProSetmentDtls != null && suProSetmentDtls.size() > 0) {
                // The scan stops at the first line whose goods has the ephedrine special-control
                // value. A line without goodsid aborts the whole confirm.
                boolean haveEphedirne = false;
                for (int j = 0; j < suProSetmentDtls.size(); j++) {
                    SuProSetmentDtl suProSetmentDtl = suProSetmentDtls.get(j);
                    Long goodsid = suProSetmentDtl.getGoodsid();
                    if (goodsid == null) {
                        throw new EOTException("采购订单签订时没有查到货品!");
                    }
                    Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);
                    Long specialcontrol = goods.getSpecialcontrol();
                    if (GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE.equals(specialcontrol)) {
                        haveEphedirne = true;
                        break;
                    }
                }
                // When any line is ephedrine-controlled, the header's settle type must exist and
                // must not have cashflag 1. A null cashflag counts as 0 and passes.
                if (haveEphedirne) {
                    if (settletypeid == null) {
                        throw new EOTException("药品中含有麻黄碱类药品但无法检索支付类型");
                    }
                    SettleType settletype = (SettleType) this.getDao().findByPK(SettleType.class, "settletypeid", settletypeid);
                    Long cashFlag = settletype.getCashflag();
                    cashFlag = cashFlag == null ? 0l : cashFlag;
                    if (cashFlag.equals(1l)) {
                        throw new EOTException("细单中有麻黄碱类药品，不允许现金结账");
                    }
                }
                // The header is marked formal, with checker and server date, before the dependent
                // records are created. All of this belongs to the same transaction, so a later
                // failure rolls the status back too.
                suProSetment.setUsestatus(1L);
                suProSetment.setCheckMan(erpServerUser);
                suProSetment.setCheckmanid(erpServerUser.getEmployeeId());
                Date serverSysDate = dao.getServerSysDate();
                suProSetment.setCheckdate(serverSysDate);
                this.update(suProSetment);

                // The invoice number and date go only onto valid lines, those whose invalidflag is
                // null or 0. They are set only when an InvnoInfo is supplied and its invno is not
                // the empty string.
                if (invnoInfo != null && !"".equals(invnoInfo.getInvno())) {
                    for (SuProSetmentDtl suProSetmentDtl : suProSetmentDtls) {
                        Long invalidflag = suProSetmentDtl.getInvalidflag();
                        invalidflag = invalidflag == null ? 0l : invalidflag;
                        if (invalidflag.equals(0l)) {
                            suProSetmentDtl.setInvno(invnoInfo.getInvno());
                            suProSetmentDtl.setInvdate(invnoInfo.getInvdate());
                            this.update(suProSetmentDtl);
                        }
                    }
                }
                // total_left starts at the header total, which updateTotalCostAndDtlLines keeps
                // equal to the sum of the lines. Each confirm entry below is capped against it.
                BigDecimal total = suProSetment.getTotal_in();
                BigDecimal total_left = total;
                // Each valid line gets its own transaction id. With it come a certificate temp row
                // for BMS_SU_SET_DTL with the pair (1, 5), a SuSetDtlTmp row that backConfirm
                // later deletes, and a price-difference check against the settlement unit price.
                for (SuProSetmentDtl suProSetmentDtl : suProSetmentDtls) {
                    Long susetdtlid = suProSetmentDtl.getSusetdtlid();
                    Long invalidflag = suProSetmentDtl.getInvalidflag();
                    BigDecimal unitprice = suProSetmentDtl.getUnitprice();
                    Long highpriceflag = suProSetmentDtl.getHighpriceflag();
                    highpriceflag = highpriceflag == null ? 0l : highpriceflag;
                    highpriceflag.equals(1L);
                    // Lines flagged invalid (1) get no certificate, no SuSetDtlTmp row and no
                    // patch document.
                    if (invalidflag != null && invalidflag.equals(1l)) {
                        continue;
                    }
                    //生成证书
                    Long transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
                    this.gencerttmp(susetdtlid, "BMS_SU_SET_DTL", 1L, 5L, transactionid);
                    SuSetDtlTmp suSetDtlTmp = new SuSetDtlTmp();
                    suSetDtlTmp.setSusetdtlid(susetdtlid);
                    suSetDtlTmp.setEotstatus(0L);
                    dao.save(suSetDtlTmp);
                    //生成补差总单和细单
                    this.pf_crepatch_new(erpServerUser, suProSetmentDtl, unitprice);
                }
                // One transaction id is shared by the header certificate (BMS_SU_SET_DOC with the
                // pair 2, 6) and every payment created below.
                sametransid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
                this.gencerttmp(susetdocid, "BMS_SU_SET_DOC", 2L, 6L, sametransid);

                if (suProSetConfirms != null && suProSetConfirms.size() > 0) {
                    // A zero-total settlement creates no payments, even when confirm entries are
                    // supplied.
                    if (total.compareTo(BigDecimal.ZERO) != 0) {
                        for (int j = 0; j < suProSetConfirms.size(); j++) {
                            SuProSetConfirm suProSetConfirm = suProSetConfirms.get(j);
                            BigDecimal money = suProSetConfirm.getMoney();
                            // Entries with no money, or zero money, are skipped and their moneytmp
                            // is left as it was.
                            if (money == null || money.compareTo(BigDecimal.ZERO) == 0) {
                                continue;
                            }
                            BigDecimal moneytmp = suProSetConfirm.getMoneytmp();
                            moneytmp = moneytmp == null ? BigDecimal.ZERO : moneytmp;
                            // The usable amount of an entry is its money minus what moneytmp
                            // records as already used. Example: money 800 with moneytmp 100 leaves
                            // 700.
                            BigDecimal money_leftcanuse = DecimalHelper.sub(money, moneytmp, 2);
                            BigDecimal money_thisuse = BigDecimal.ZERO;
                            // For a positive document the smaller of the usable amount and
                            // total_left is used. Example: total 1000 and usable 600 uses 600.
                            // Total 1000 and usable 1500 uses 1000.
                            if (money_leftcanuse.compareTo(total_left) >= 0) {
                                money_thisuse = total_left;
                            } else {
                                money_thisuse = money_leftcanuse;
                            }
                            //如果是负向单
                            if (total_left.compareTo(BigDecimal.ZERO) < 0) {
                                // For a negative document the choice flips so that the amount
                                // closer to zero is used. Example: total -200 with usable -150
                                // uses -150, and with usable -300 uses -200.
                                if (money_leftcanuse.compareTo(total_left) >= 0) {
                                    money_thisuse = money_leftcanuse;
                                } else {
                                    money_thisuse = total_left;
                                }
                            }
                            if (money_thisuse == null || money_thisuse.compareTo(BigDecimal.ZERO) == 0) {
                                continue;
                            }
                            // The amount used is added to moneytmp on the caller's entry object.
                            // This method does not save that object.
                            suProSetConfirm.setMoneytmp(DecimalHelper.add(moneytmp, money_thisuse, 2));
                            money = money_thisuse;
                            Bank bank = suProSetConfirm.getBank();
                            boolean allpayflag = false;
                            // When an entry covers total_left exactly, allpayflag makes the
                            // payment routines pay every remaining line in full instead of
                            // stopping when the amount runs out.
                            if (money.compareTo(total_left) == 0) {
                                allpayflag = true;
                            }
                            Date sysdate = serverSysDate;
                            Long type = suProSetConfirm.getType();
                            // Type 0 draws the amount from an existing prepayment identified by
                            // prepayid. Any other type creates a new payment with the entry's
                            // settle type and bank.
                            if (type.equals(0L)) {
                                Long prepayid = suProSetConfirm.getPrepayid();
                                this.pf_genprepay(erpServerUser, suProSetment, prepayid, money, sametransid, sysdate, allpayflag);
                            } else {
                                this.pf_genpay(erpServerUser, suProSetment, suProSetConfirm.getSettletypeid(), bank, money, sametransid, allpayflag);
                            }
                        }
                    }
                } else {
                    String paylimit = "1";
                    if (paylimit == null || paylimit.length() == 0 || paylimit.equals("0")) {
                        this.pf_genpay(erpServerUser, suProSetment, 1l, null, BigDecimal.ZERO, sametransid, true);
                    }
                }
                // After payments exist, each settlement line's first relation row leads to its
                // purchase line, whose paid and invoiced totals are then recomputed. A line
                // without a relation aborts the confirm.
                for (int j = 0; j < suProSetmentDtls.size(); j++) {
                    SuProSetmentDtl suProSetmentDtl = suProSetmentDtls.get(j);
                    Long susetdtlid = suProSetmentDtl.getSusetdtlid();
                    List<SuSetRelation> results = dao.findByProperty(SuSetRelation.class, "susetdtlid", susetdtlid);
                    if (results == null || results.size() == 0) {
                        throw new EOTException(new StringBuilder().append("ID为 ").append(susetdtlid).append("的结算细单没有找到对应的采购细单").toString());
                    }
                    SuSetRelation suSetRelation = results.get(0);
                    Long sudocdtlid = suSetRelation.getSudocdtlid();
                    this.updateSuDtl(sudocdtlid);
                }
                return suProSetment;
            } else {
                // A header without detail lines cannot be confirmed.
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算细单没有找到！").toString());
            }
        } catch (Exception e) {
            // EOTExceptions keep their message for the caller. Any other failure reaches the
            // caller only as the generic "确定失败", and its details appear only in the log.
            e.printStackTrace();
            this.logger.error(e);
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("确定失败");
            }
        }
    }

    /**
     * @param sudocdtlid 采购细单id
     * @description 更新采购细单上的已付款和发票金额
     */
    public void updateSuDtl(Long sudocdtlid) throws Exception {
        // A null id is ignored, so callers may pass a relation's sudocdtlid without checking it.
        if (sudocdtlid == null) {
            return;
        }
        SuDtl suDtl = (SuDtl) this.getDao().findByPK(SuDtl.class, "sudocdtlid", sudocdtlid);
        // Paid money is the sum of bms_settle_pay.total_line over all settlement lines linked to
        // this purchase line. nvl turns an empty sum into 0, so the field is always written as a
        // number.
        BigDecimal totalPayMoney = BigDecimal.ZERO;
        //应付款
        String sql = new StringBuilder().append(
                "select nvl(sum(b.total_line),0) totalpayMoney from bms_sup_settle a,bms_settle_pay b where a.sudocdtlid =")
                .append(sudocdtlid)
                .append("and a.susetdtlid = b.susetdtlid")
                .toString();
        // Oracle returns unquoted aliases in upper case, so the result map is read with the key
        // TOTALPAYMONEY.
        List<Map> excuteResults = dao.excuteSelect(sql);
        if (excuteResults != null && excuteResults.size() > 0) {
            Map map = excuteResults.get(0);
            totalPayMoney = new BigDecimal(map.get("TOTALPAYMONEY").toString());
            suDtl.setTotalpaymoney(totalPayMoney);
            this.update(suDtl);
        }
        //发票
        BigDecimal totalpostMoney = BigDecimal.ZERO;
        // Invoiced money is the sum of total_line_nat over the relation rows of those same
        // settlement lines whose purchase document has sutypeid 6, the type genSupatchBill gives
        // to automatic patch documents.
        sql = new StringBuilder().append(
                "select nvl(sum(b.total_line_nat),0) totalPostMoney ")
                .append("from bms_sup_settle b,bms_su_dtl c,bms_su_doc d ")
                .append("where b.susetdtlid in (select susetdtlid from bms_sup_settle a where a.sudocdtlid =")
                .append(sudocdtlid)
                .append(" ) and b.sudocdtlid = c.sudocdtlid")
                .append(" and c.sudocid = d.sudocid and d.sutypeid = 6")
                .toString();
        excuteResults = dao.executeSelect(sql);
        if (excuteResults != null && excuteResults.size() > 0) {
            Map map = excuteResults.get(0);
            // The value is copied from the single aggregate row's TOTALPOSTMONEY column, which nvl
            // sets to 0 when nothing matches.
            totalpostMoney = new BigDecimal(map.get("TOTALPOSTMONEY").toString());
            suDtl.setTotalpostmoney(totalpostMoney);
            this.update(suDtl);
        }
    }


    public void pf_crepatch_new(Employee userinfo, SuProSetmentDtl suProSetmentDtl, BigDecimal setunitprice)
            throws Exception {
        try {
            // A negative settlement line id is rejected as "settlement not found".
            if (suProSetmentDtl == null || suProSetmentDtl.getSusetdtlid() < 0) {
                throw new EOTException("没有找到结算单信息");
            }
            SuProSetment suProSetment = (SuProSetment) this.getDao().findByPK(SuProSetment.class, "susetdocid", suProSetmentDtl.getSusetdocid());
            // supatched is set to 1 before the cumulative check, so this line is already counted
            // by the supatched = 1 filter in chkCrepatchflag_new.
            suProSetmentDtl.setSupatched(1L);
            this.update(suProSetmentDtl);
            Long susetdtlid = suProSetmentDtl.getSusetdtlid();

            // Null settlement cost, cost price, amount and quantity count as zero, and a null
            // exchange rate counts as 1.
            BigDecimal setcostprice = suProSetmentDtl.getCostprice();
            setcostprice = setcostprice == null ? BigDecimal.ZERO : setcostprice;
            BigDecimal set_costingmoney = suProSetmentDtl.getCost();
            set_costingmoney = set_costingmoney == null ? BigDecimal.ZERO : set_costingmoney;
            BigDecimal set_total_line = suProSetmentDtl.getTotal_line();
            set_total_line = set_total_line == null ? BigDecimal.ZERO : set_total_line;
            BigDecimal thissetgoodsqty = suProSetmentDtl.getGoodsqty();
            thissetgoodsqty = thissetgoodsqty == null ? BigDecimal.ZERO : thissetgoodsqty;
            BigDecimal set_exchange = suProSetment.getExchange();
            set_exchange = set_exchange == null ? BigDecimal.ONE : set_exchange;
            List<SuSetRelation> suSetRelations = dao.findByProperty(SuSetRelation.class, "susetdtlid", susetdtlid);
            if (suSetRelations == null || suSetRelations.size() <= 0) {
                throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的结算细单没有找到对应关系！").toString());
            }
            SuDtl sudtlmodel = null;
            SuDoc suDoc = null;
            // Picks the first linked purchase line whose line and document both exist and whose
            // document type is not 5. Missing rows and type-5 documents are skipped.
            for (SuSetRelation suSetRelation : suSetRelations) {
                SuDtl suDtl = (SuDtl) this.getDao().findByPK(SuDtl.class, "sudocdtlid", suSetRelation.getSudocdtlid());
                if (suDtl == null) {
                    continue;
                }
                suDoc = (SuDoc) this.getDao().findByPK(SuDoc.class, "sudocid", suDtl.getSudocid());
                if (suDoc == null) {
                    continue;
                }
                Long sutypeid = suDoc.getSutypeid();
                sutypeid = sutypeid == null ? 0l : sutypeid;
                if (!sutypeid.equals(5L)) {
                    sudtlmodel = suDtl;
                    break;
                }
            }
            // When no linked purchase line qualifies, no patch is created. The line still keeps
            // supatched = 1.
            if (sudtlmodel == null) {
                return;
            }
            Long sutypeid = suDoc.getSutypeid();
            BigDecimal suexchange = suDoc.getExchange() == null ? BigDecimal.ONE : suDoc.getExchange();
            BigDecimal suUnitprice = sudtlmodel.getUnitprice();
            BigDecimal sucostingprice = sudtlmodel.getCostingprice();
            // Purchase documents of type 6, the automatic patch documents themselves, are never
            // patched again.
            if (sutypeid != null && (sutypeid.equals(5L) || sutypeid.equals(6L))) {
                return;
            }
            // The unit-price difference is kept at scale 10 and multiplied by the settled quantity
            // at scale 2. Example: settlement price 10.50 against purchase price 10.00 for 100
            // units gives 0.50 and patchMoney 50.00. A cost price of 9.00 against 8.80 gives
            // patchCostMoney 20.00.
            BigDecimal patch_price = DecimalHelper.sub(setunitprice, suUnitprice, 10);//单差价
            BigDecimal patchMoney = DecimalHelper.multi(patch_price, thissetgoodsqty,
                    2);//总金额差价

            BigDecimal patch_costprice = DecimalHelper.sub(setcostprice, sucostingprice,
                    10);//成本差价
            BigDecimal patchCostMoney = DecimalHelper.multi(patch_costprice, thissetgoodsqty,
                    2);//总成本差价

            // The exchange-rate difference is computed at scale 6. It only decides whether the
            // per-line path may return early.
            BigDecimal patch_exchange = DecimalHelper.sub(set_exchange, suexchange, 6);

            // Returns the cumulative cost and amount differences for the whole purchase line. They
            // are non-zero only once all of its quantity has been settled and patched.
            BigDecimal[] patch_moneys = this.chkCrepatchflag_new(susetdtlid, suexchange, set_exchange);
            BigDecimal patchcostmoney = patch_moneys[0];
            BigDecimal patchtotalmoney = patch_moneys[1];
            BigDecimal patchcostmoney_nat = patch_moneys[2];
            BigDecimal patchtotalmoney_nat = patch_moneys[3];
            // With no cumulative difference, the per-line differences are used. If price, cost and
            // exchange all match, nothing is created.
            if (patchcostmoney.compareTo(BigDecimal.ZERO) == 0 && patchtotalmoney.compareTo(BigDecimal.ZERO) == 0) {
                // 总差价和成本差价为0，金额差价为0也要过滤
                if (patchMoney.compareTo(BigDecimal.ZERO) == 0 && patchCostMoney.compareTo(BigDecimal.ZERO) == 0 &&
                        patch_exchange.compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                //本币差额
                BigDecimal thispatcost_nat = this.chkCrepatch_natflag(set_costingmoney, DecimalHelper.multi(sucostingprice, thissetgoodsqty, 2), suexchange, set_exchange);
                BigDecimal thispattotal_nat = this.chkCrepatch_natflag(set_total_line, DecimalHelper.multi(suUnitprice, thissetgoodsqty, 2), suexchange, set_exchange);
                // 不足一分钱的不补差
                if (patchMoney.compareTo(new BigDecimal(0.01)) > 0) {
                    genSupatchBill(userinfo, sudtlmodel, suDoc, patchCostMoney, thispatcost_nat, patchMoney, thispattotal_nat, suProSetmentDtl, "单价或成本价差异自动生成");
                }
            } else {
                // 不足一分钱的不生成补差单
                if (patchMoney.compareTo(new BigDecimal(0.01)) > 0) {
                    genSupatchBill(userinfo, sudtlmodel, suDoc, patchcostmoney, patchcostmoney_nat, patchtotalmoney, patchtotalmoney_nat, suProSetmentDtl, "结算完成后确定时金额差异自动生成");
                }
            }
        } catch (Exception e) {
            // The error is logged and rethrown unchanged, so confirm's outer catch decides what
            // message the caller sees.
            logger.error(e);
            throw e;
        }
    }

    /**
     * Returns four values in fixed positions: cost difference, amount difference, native cost
     * difference and native amount difference. Each stays zero unless the whole purchase quantity
     * has been settled on patched settlement lines.
     */
    private BigDecimal[] chkCrepatchflag_new(Long susetdtlid, BigDecimal suexchange, BigDecimal setexchange) throws Exception {
        BigDecimal[] patchmoneys = new BigDecimal[4];
        BigDecimal patchcostmoney = BigDecimal.ZERO;
        BigDecimal patchtotalmoney = BigDecimal.ZERO;
        BigDecimal patchcostmoney_nat = BigDecimal.ZERO;
        BigDecimal patchtotalmoney_nat = BigDecimal.ZERO;
        // Purchase-side totals cover every purchase line reachable in two hops. The hops go from
        // the purchase lines of this settlement line to all settlement lines on them, and from
        // those back to all of their purchase lines, which includes earlier patch lines.
        String sql = new StringBuilder().append(
                "select sum(nvl(goodsqty,0)) goodsqty,sum(nvl(costingmoney,0)) costingmoney,sum(nvl(total_line,0)) total_line from bms_su_dtl ")
                .append("where sudocdtlid in ")
                .append(" (select sudocdtlid from bms_sup_settle where susetdtlid in(select susetdtlid from bms_sup_settle where sudocdtlid in")
                .append("(select sudocdtlid from bms_sup_settle where susetdtlid=")
                .append(susetdtlid)
                .append(")))")
                .toString();
        List<Map> excuteResults = dao.executeSelect(sql);
        BigDecimal goodsqty = BigDecimal.ZERO;
        BigDecimal costingmoney = BigDecimal.ZERO;
        BigDecimal total_line = BigDecimal.ZERO;
        if (excuteResults != null && excuteResults.size() > 0) {
            Map resultmap = excuteResults.get(0);
            goodsqty = (BigDecimal) resultmap.get("GOODSQTY");
            costingmoney = (BigDecimal) resultmap.get("COSTINGMONEY");
            total_line = (BigDecimal) resultmap.get("TOTAL_LINE");
        }


        BigDecimal setcostmoney = BigDecimal.ZERO;
        BigDecimal settotalline = BigDecimal.ZERO;
        // Settled quantity is the goodsqty of settlement lines marked supatched = 1 that are
        // linked to this line's purchase lines. That is why pf_crepatch_new sets the flag before
        // calling here.
        sql = new StringBuilder().append(
                "select nvl(sum(nvl(d.goodsqty, 0)), 0) setGoodsQty  from bms_sup_settle r, bms_su_dtl su, bms_su_set_dtl d  where su.sudocdtlid = r.sudocdtlid  and r.susetdtlid = d.susetdtlid  and su.sudocdtlid in   (select sudocdtlid from bms_sup_settle where susetdtlid =")
                .append(susetdtlid)
                .append(" )and d.supatched = 1")
                .toString();
        excuteResults = dao.executeSelect(sql);
        BigDecimal setgoodsqty = BigDecimal.ZERO;
        if (excuteResults != null && excuteResults.size() > 0) {
            Map resultmap = excuteResults.get(0);
            setgoodsqty = (BigDecimal) resultmap.get("SETGOODSQTY");
        }
        // The cumulative differences are computed only when the settled quantity equals the
        // purchase quantity. Example: a purchase of 100 settled as 60 + 40 on patched lines
        // qualifies. After only the 60, all four results stay zero.
        if (setgoodsqty.compareTo(goodsqty) == 0) {
            // The settlement-side totals sum cost and total_line over every settlement line linked
            // to those purchase lines.
            sql = new StringBuilder().append(
                    "select sum(nvl(cost,0))costmoney,sum(nvl(total_line,0)) total_line from bms_su_set_dtl where susetdtlid in (select susetdtlid from bms_sup_settle where sudocdtlid  in (select v.sudocdtlid from bms_sup_settle v where v.susetdtlid=")
                    .append(susetdtlid)
                    .append("))")
                    .toString();
            excuteResults = dao.executeSelect(sql);

            if (excuteResults != null && excuteResults.size() > 0) {
                Map resultmap = excuteResults.get(0);
                setcostmoney = (BigDecimal) resultmap.get("COSTMONEY");
                settotalline = (BigDecimal) resultmap.get("TOTAL_LINE");
            }
            // Each difference is computed at scale 2 only when the two sums differ. The native
            // variant rounds each side at its own exchange rate before subtracting.
            if (setcostmoney.compareTo(costingmoney) != 0) {
                patchcostmoney = DecimalHelper.sub(setcostmoney, costingmoney, 2);
                patchcostmoney_nat = this.chkCrepatch_natflag(setcostmoney, costingmoney, suexchange, setexchange);
            }
            if (settotalline.compareTo(total_line) != 0) {
                patchtotalmoney = DecimalHelper.sub(settotalline, total_line, 2);
                patchtotalmoney_nat = this.chkCrepatch_natflag(settotalline, total_line, suexchange, setexchange);
            }
        }
        patchmoneys[0] = patchcostmoney;
        patchmoneys[1] = patchtotalmoney;
        patchmoneys[2] = patchcostmoney_nat;
        patchmoneys[3] = patchtotalmoney_nat;
        return patchmoneys;
    }

    private BigDecimal chkCrepatch_natflag(BigDecimal setcostmoney, BigDecimal costingmoney, BigDecimal suexchange, BigDecimal setexchange) {
        // Each side is multiplied by its own exchange rate and rounded to 2 places before
        // subtracting. Example: 1050 at rate 7.1 gives 7455.00, minus 1000 at rate 7.0 giving
        // 7000.00, for 455.00. The settlement value is the first argument and the purchase value
        // the second.
        BigDecimal patchmoney_nat = DecimalHelper.sub(DecimalHelper.multi(setcostmoney, setexchange, 2),
                DecimalHelper.multi(costingmoney, suexchange, 2), 2);
        return patchmoney_nat;
    }

    /**
     * 生成自动补差单
     */
    private void genSupatchBill(Employee userinfo, SuDtl sudtlmodel, SuDoc sudocmodel,
                                BigDecimal costingmoney, BigDecimal costingmoney_nat, BigDecimal total_line,
                                BigDecimal total_line_nat, SuProSetmentDtl suProSetmentDtl, String memo) throws Exception {
        // Builds a confirmed one-line purchase document of type 6 that copies supplier, entry,
        // currency, exchange rate, agent and memo from the original purchase document. The
        // document is then linked to the settlement line and given certificate temp rows, so
        // updateSuDtl and backConfirm can find it again.
        SuDoc sudoc = new SuDoc();
        Long sudocdtlid = sudtlmodel.getSudocdtlid();
        try {
            Date serverSysDate = dao.getServerSysDate();
            sudoc.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
            sudoc.setSupplyer(sudocmodel.getSupplyer());
            sudoc.setSupplyid(sudocmodel.getSupplyid());
            sudoc.setSupplyname(sudocmodel.getSupplyname());
            sudoc.setCredate(serverSysDate);
            sudoc.setAdjdate(serverSysDate);
            sudoc.setInputMan(userinfo);
            sudoc.setInputmanid(userinfo.getEmployeeId());
            sudoc.setSutypeid(6L);
            sudoc.setInitflag(0L);
            sudoc.setEntry(sudocmodel.getEntry());
            sudoc.setEntryid(sudocmodel.getEntryid());
            sudoc.setForMoney(sudocmodel.getForMoney());
            sudoc.setFmid(sudocmodel.getFmid());
            sudoc.setExchange(sudocmodel.getExchange());
            sudoc.setUsestatus(1L);
            sudoc.setEotstatus(0L);
            sudoc.setConfirmMan(userinfo);
            sudoc.setConfirmmanid(userinfo.getEmployeeId());
            sudoc.setConfirmdate(serverSysDate);
            sudoc.setAgent(sudocmodel.getAgent());
            sudoc.setAgentid(sudocmodel.getAgentid());
            sudoc.setMemo(sudocmodel.getMemo());
            // The header is saved before the line, because the line below takes its sudocid from
            // the saved header.
            dao.save(sudoc);
        } catch (Exception e) {
            // A failure while saving the header is reported with the underlying message appended.
            throw new EOTException("生成自动补差总单失败！" + e.getMessage());
        }
        BigDecimal taxrate = sudtlmodel.getTaxrate();
        SuDtl sudtl = new SuDtl();
        try {
            sudtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
            sudtl.setGoodsid(sudtlmodel.getGoodsid());
            sudtl.setGoodsdtlid(sudtlmodel.getGoodsdtlid());
            sudtl.setSupplyerid(sudtlmodel.getSupplyerid());
            sudtl.setDeptid(sudtlmodel.getDeptid());
            sudtl.setTaxrate(taxrate);
            sudtl.setSettleflag(1L);
            sudtl.setPaylimit(0l);
            sudtl.setRecst(2L);
            sudtl.setCorrectflag(0l);
            sudtl.setInvalidflag(0l);
            sudtl.setStorageid(sudtlmodel.getStorageid());
            sudtl.setBatchid(sudtlmodel.getBatchid());
            // The cost difference is stored in costingprice, and the amount difference fills both
            // total_line and settledmoney, so the line counts as fully settled money.
            sudtl.setCostingprice(costingmoney);
            sudtl.setTotal_line(total_line);
            sudtl.setSettledmoney(total_line);
            sudtl.setCostingmoney_nat(costingmoney_nat);
            sudtl.setTotal_line_nat(total_line_nat);
            // oldsudtlid points the patch line back to the purchase line it corrects.
            sudtl.setOldsudtlid(sudocdtlid);
            sudtl.setSudocid(sudoc.getSudocid());
            sudtl.setEotstatus(0L);
            dao.save(sudtl);
            sudoc.getSuDtls().add(sudtl);
        } catch (Exception e) {
            throw new EOTException("生成自动补差细单失败！" + e.getMessage());
        }
        // The header holds exactly one line, so its total comes straight from that line.
        sudoc.setDtl_lines(1l);
        sudoc.setTotal(sudtl.getTotal_line());
        sudoc.setUsestatus(1L);
        sudoc.setTotalcost(sudtl.getCostingmoney());
        this.update(sudoc);
        //结算单与采购单的关系
        SuSetRelation suSetRelation = new SuSetRelation();
        // This relation row ties the patch line to the settlement line. backConfirm follows it
        // through a type-6 join to invalidate the patch, and updateSuDtl sums its total_line_nat
        // as invoiced money.
        suSetRelation.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
        suSetRelation.setSudocdtlid(sudtl.getSudocdtlid());
        suSetRelation.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
        suSetRelation.setTotal_line(total_line_nat);
        suSetRelation.setTotal_line_nat(total_line_nat);
        dao.save(suSetRelation);
        //生成采购单证书
        Long newsudocdtlid = sudtl.getSudocdtlid();
        // Two certificate temp rows are written for the new line, with the pairs (1, 1) and (1,
        // 5), each under its own transaction id. suInvalid requires both before it lets the patch
        // line be invalidated.
        Long transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
        this.gencerttmp(newsudocdtlid, "BMS_SU_DTL", 1L, 1L, transactionid);
        transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
        this.gencerttmp(newsudocdtlid, "BMS_SU_DTL", 1L, 5L, transactionid);
    }

    /**
     * @param userinfo      操作人
     * @param suProSetment  确定的采购结算单
     * @param settletypeid  结算支付类型
     * @param bank          支付银行账号
     * @param total         确定采购结算的金额
     * @param transactionid 交易id
     * @param allpayflag    是否全部付款
     * @description 确定采购结算单后生成当前结算单的付款记录
     */
    public void pf_genpay(Employee userinfo, SuProSetment suProSetment, Long settletypeid, Bank bank, BigDecimal total, Long transactionid, boolean allpayflag) throws Exception {
        try {
            Long susetdocid = suProSetment.getSusetdocid();
            // The header is locked and reloaded, so the supplier, entry, currency and agent copied
            // onto the payment come from the stored row.
            String sql = "select * from bms_su_set_doc t where t.susetdocid=:susetdocid for update";
            Map params = new HashMap();
            params.put("susetdocid", susetdocid);
            this.getDao().executeSelect(sql, params);
            suProSetment = (SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", susetdocid);
            SuProPay suProPay = new SuProPay();
            Date serverSysDate = dao.getServerSysDate();
            suProPay.setCredate(serverSysDate);
            suProPay.setBank(bank);
            if (bank != null) {
                suProPay.setBankid(bank.getBankid());
            }
            suProPay.setSupplyid(suProSetment.getSupplyid());
            suProPay.setSupplyname(suProSetment.getSupplyname());
            suProPay.setInputMan(userinfo);
            suProPay.setInputmanid(userinfo.getEmployeeId());
            // The new payment has paytype 1. backConfirm only lets paytype 1 payments be reversed.
            suProPay.setPaytype(1l);//付款类型正常
            suProPay.setUsestatus(2L);
            suProPay.setInitflag(0l);
            suProPay.setEntryid(suProSetment.getEntryid());
            suProPay.setFmid(suProSetment.getFmid());
            suProPay.setExchange(suProSetment.getExchange());
            suProPay.setSettletypeid(settletypeid);
            suProPay.setAgentid(suProSetment.getAgentid());
            suProPay.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
            suProPay.setDbStatus(EOTConstant.DBSTATUS_NEW);
            // The pay service's save hook runs on the header before it is saved, as it does for
            // each payment line below.
            this.suProPayService.beforeSaveEOTEntity(suProPay);
            dao.save(suProPay);
            this.suProPayService.beforeSaveEOTEntity(suProPay);
            List<SuProSetmentDtl> dtlmodels = null;
            // Positive and zero totals walk the locked lines in ascending order and negative
            // totals in descending order, as ordered by findsuSetDtlLock.
            if (total.compareTo(BigDecimal.ZERO) < 0) {
                dtlmodels = ((SuProSetmentDao) dao).findsuSetDtlLock(susetdocid, "desc");
            } else {
                dtlmodels = ((SuProSetmentDao) dao).findsuSetDtlLock(susetdocid, "asc");
            }
            BigDecimal leftmoney = total;
            // A zero total counts as not positive, so the flipped comparisons apply. Unless
            // allpayflag is set, the loop then stops at the first valid line, because 0 >= 0.
            boolean ispositive = total.compareTo(BigDecimal.ZERO) > 0;
            BigDecimal doctotal = BigDecimal.ZERO;
            int count = 0;
            for (int i = 0; i < dtlmodels.size(); i++) {
                SuProSetmentDtl suProSetmentDtl = dtlmodels.get(i);

                Long invalidflag = suProSetmentDtl.getInvalidflag();
                invalidflag = invalidflag == null ? 0L : invalidflag;
                if (invalidflag.equals(1L)) {
                    continue;
                }
                // The walk ends once the remaining amount has reached or passed zero in the
                // document's direction, unless allpayflag demands that every line be paid.
                boolean iszero = leftmoney.compareTo(BigDecimal.ZERO) <= 0;
                if (!ispositive) {
                    iszero = leftmoney.compareTo(BigDecimal.ZERO) >= 0;
                }
                if (iszero && !allpayflag) {
                    break;
                }
                //结算单的使用金额为总金额 - 已经使用的金额
                BigDecimal total_line = suProSetmentDtl.getTotal_line();
                total_line = total_line == null ? BigDecimal.ZERO : total_line;
                BigDecimal payaccmoney = suProSetmentDtl.getPayaccmoney();
                payaccmoney = payaccmoney == null ? BigDecimal.ZERO : payaccmoney;
                // A line can still take its total_line minus payaccmoney, the amount already paid
                // against it.
                total_line = DecimalHelper.sub(total_line, payaccmoney, 2);
                BigDecimal tickmoney = BigDecimal.ZERO;
                // If more money remains than the line still needs, the whole remainder is paid.
                // Otherwise only what is left is paid.
                boolean isenough = leftmoney.compareTo(total_line) > 0;
                if (!ispositive) {
                    isenough = leftmoney.compareTo(total_line) < 0;
                }
                if (isenough) {
                    tickmoney = total_line;
                } else {
                    tickmoney = leftmoney;
                }
                // With allpayflag, each valid line is paid its full outstanding remainder,
                // whatever the requested total.
                if (allpayflag) {
                    tickmoney = total_line;
                }
                // Lines with nothing outstanding are skipped without creating a payment line.
                if (tickmoney.compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                // The line's full remainder is subtracted, not the amount paid. Example: total 150
                // over lines needing 100 and 80 pays 100 and then 50, leaving -30, so the third
                // line stops the loop.
                leftmoney = DecimalHelper.sub(leftmoney, total_line, 2);
                //根据这个结算单生成付款细单
                suProSetmentDtl.getGoods();
                BigDecimal unitprice = suProSetmentDtl.getUnitprice();
                BigDecimal tickqty = BigDecimal.ZERO;
                // The quantity is the paid amount divided by the unit price at scale 10. Example:
                // 50 at 12.5 gives 4. A unit price of zero or below leaves the quantity at zero.
                if (unitprice.compareTo(BigDecimal.ZERO) > 0) {
                    tickqty = DecimalHelper.divide(tickmoney, unitprice, 10);
                }
                SuProPayDtl suProPayDtl = new SuProPayDtl();
                suProPayDtl.setGoodsid(suProSetmentDtl.getGoodsid());
                suProPayDtl.setGoodsqty(tickqty);
                suProPayDtl.setUnitprice(unitprice);
                suProPayDtl.setSupplyerid(suProSetmentDtl.getSupplyerid());
                suProPayDtl.setDeptid(suProSetmentDtl.getDeptid());
                suProPayDtl.setTotal_line(tickmoney);
                suProPayDtl.setCorrectflag(0l);
                suProPayDtl.setInvalidflag(0l);
                suProPayDtl.setSuProPay(suProPay);
                suProPayDtl.setPayid(suProPay.getPayid());
                suProPayDtl.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
                suProPayDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                suProPayDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
                // The pay service's before and after hooks wrap the save of each payment line, as
                // for lines saved through the normal path.
                this.suProPayService.beforeSaveEOTEntity(suProPayDtl);
                dao.save(suProPayDtl);
                this.suProPayService.afterSaveEOTEntity(suProPayDtl);
                suProPay.getSuProPayDtls().add(suProPayDtl);
                doctotal = doctotal.add(tickmoney);
                count++;
            }
            // Line count and totals are added to whatever the new header already carries, with
            // null counting as zero, before the update.
            Long dtl_lines = suProPay.getDtl_lines();
            dtl_lines = dtl_lines == null ? 0l : dtl_lines;
            BigDecimal total_out = suProPay.getTotal_out();
            total_out = total_out == null ? BigDecimal.ZERO : total_out;
            BigDecimal total_lines = suProPay.getTotal_lines();
            total_lines = total_lines == null ? BigDecimal.ZERO : total_lines;
            suProPay.setDtl_lines(dtl_lines + count);
            suProPay.setTotal_lines(total_lines.add(doctotal));
            suProPay.setTotal_out(total_out.add(doctotal));
            this.update(suProPay);
            // The payment is confirmed under the same transaction id as the settlement header's
            // certificate.
            this.suProPayService.payConfirm(userinfo, suProPay, transactionid);
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }
    }

    public void pf_genprepay(Employee userinfo, SuProSetment suProSetment, Long prepayid, BigDecimal total, Long transactionid,
                             Date sysdate, boolean allpayflag) throws Exception {
        try {
            // Consumes part of an existing prepayment instead of creating a new payment. The lines
            // are added to the prepayment document itself and its used amount (total_lines) is
            // raised. The total_out field is left alone and no separate confirmation step runs.
            if (prepayid == null) {
                throw new EOTException("预付款单没有找到！");
            }
            // The prepayment row is locked, so the balance check below cannot race with another
            // use of the same prepayment.
            SuProPay suProPay = (SuProPay) dao.findByPKWithLock(SuProPay.class, "payid", prepayid);
            //获得当前的预付款单
            if (suProPay == null || prepayid <= 0) {
                throw new EOTException(new StringBuilder().append("ID为").append(prepayid).append("的预付款单没有找到！").toString());
            }
            Long usestatus = suProPay.getUsestatus();
            usestatus = usestatus == null ? 0l : usestatus;
            // Only a prepayment with usestatus 1, which the message calls formal, can be drawn on.
            // A null status counts as 0 and is rejected.
            if (!usestatus.equals(1L)) {
                throw new EOTException(new StringBuilder().append("ID为").append(prepayid).append("的预付款单不是正式状态！").toString());
            }
            BigDecimal total_out = suProPay.getTotal_out();
            BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO : suProPay.getTotal_lines();
            // The balance is total_out minus total_lines. Example: 5000 paid out with 4200 already
            // used leaves 800, so a request of 900 is refused and 800 is accepted.
            BigDecimal leftpremoney = DecimalHelper.sub(total_out, total_lines, 2);
            //获得当前预付款单的剩余的可以使用的金额
            if (leftpremoney.compareTo(total) < 0) {
                throw new EOTException(new StringBuilder().append("ID为").append(prepayid).append("的预付款余额不足，不能使用预付款！").toString());
            }
            if (suProSetment == null) {
                throw new EOTException("采购结算细单为空！");
            }
            Long susetdocid = suProSetment.getSusetdocid();
            //getting settle details to pay
            List<SuProSetmentDtl> dtlmodels = null;

            // Line order follows the sign of the amount, as in pf_genpay.
            if (total.compareTo(BigDecimal.ZERO) < 0) {
                dtlmodels = ((SuProSetmentDao) dao).findsuSetDtlLock(susetdocid, "desc");
            } else {
                dtlmodels = ((SuProSetmentDao) dao).findsuSetDtlLock(susetdocid, "asc");
            }
            BigDecimal leftmoney = total;
            BigDecimal doctotal = BigDecimal.ZERO;
            Long count = 0L;
            for (int i = 0; i < dtlmodels.size(); i++) {
                //从最低位开始，获得结算金额，直到结算结束
                SuProSetmentDtl suProSetmentDtl = dtlmodels.get(i);
                Long invalidflag = suProSetmentDtl.getInvalidflag();
                invalidflag = invalidflag == null ? 0L : invalidflag;
                if (invalidflag.equals(1L)) {
                    continue;
                }
                // The stop test assumes a positive amount. Any remaining amount at or below zero
                // ends the loop unless allpayflag is set.
                if (leftmoney.compareTo(BigDecimal.ZERO) <= 0 && !allpayflag) {
                    break;
                }
                // 结算单的使用金额为总金额 - 已经使用的金额
                BigDecimal total_line = suProSetmentDtl.getTotal_line() == null ? BigDecimal.ZERO : suProSetmentDtl.getTotal_line();
                BigDecimal payaccmoney = suProSetmentDtl.getPayaccmoney() == null ? BigDecimal.ZERO : suProSetmentDtl.getPayaccmoney();
                total_line = DecimalHelper.sub(total_line, payaccmoney, 2);
                BigDecimal tickmoney = BigDecimal.ZERO;
                // The paid amount is the lesser of the remaining money and the line's outstanding
                // amount, and allpayflag overrides it with the full outstanding amount.
                if (leftmoney.compareTo(total_line) > 0) {
                    tickmoney = total_line;
                } else {
                    tickmoney = leftmoney;
                }
                if (allpayflag) {
                    tickmoney = total_line;
                }
                if (tickmoney.compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                // As in pf_genpay, the full outstanding amount is subtracted, so a partly paid
                // line drives the remainder below zero and ends the walk.
                leftmoney = DecimalHelper.sub(leftmoney, total_line, 2);
                //根据这个结算单生成付款细单
                BigDecimal unitprice = ObjectHelper.isNULL(suProSetmentDtl.getUnitprice()) ? BigDecimal.ZERO : suProSetmentDtl.getUnitprice();
                BigDecimal tickqty = BigDecimal.ZERO;
                // Any non-zero unit price, including a negative one, is used to derive the
                // quantity. A null price counts as zero and leaves the quantity at zero.
                if (unitprice.compareTo(BigDecimal.ZERO) != 0) {
                    tickqty = DecimalHelper.divide(tickmoney, unitprice, 10);
                }
                Date cdate = sysdate;
                SuProPayDtl newsuProPayDtl = new SuProPayDtl();
                newsuProPayDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                newsuProPayDtl.setGoodsid(suProSetmentDtl.getGoodsid());
                newsuProPayDtl.setGoodsqty(tickqty);
                newsuProPayDtl.setUnitprice(unitprice);
                newsuProPayDtl.setSupplyerid(suProSetmentDtl.getSupplyerid());
                newsuProPayDtl.setDeptid(suProSetmentDtl.getDeptid());
                newsuProPayDtl.setTotal_line(tickmoney);
                newsuProPayDtl.setCorrectflag(0l);
                newsuProPayDtl.setInvalidflag(0l);
                newsuProPayDtl.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
                newsuProPayDtl.setPayid(suProPay.getPayid());
                newsuProPayDtl.setCdate(cdate);

                newsuProPayDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
                newsuProPayDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                this.suProPayService.beforeSaveEOTEntity(newsuProPayDtl);
                dao.save(newsuProPayDtl);
                this.suProPayService.afterSaveEOTEntity(newsuProPayDtl);
                suProPay.getSuProPayDtls().add(newsuProPayDtl);
                doctotal = doctotal.add(tickmoney);
                count++;
            }
            Long dtl_lines = suProPay.getDtl_lines();
            dtl_lines = dtl_lines == null ? 0L : dtl_lines;

            BigDecimal total_lines2 = suProPay.getTotal_lines();
            total_lines2 = total_lines2 == null ? BigDecimal.ZERO : total_lines2;
            suProPay.setDtl_lines(dtl_lines + count);
            // Raising total_lines by the amount drawn reduces the balance that the next call's
            // check sees.
            suProPay.setTotal_lines(total_lines2.add(doctotal));
            this.update(suProPay);
        } catch (Exception e) {
            this.logger.error(e);
            throw e;
        }
    }

    /**
     * @param suProSetmentDtl 采购结算细单
     * @description 保存结算细单与采购细单的关系表 bms_sup_settle
     */
    public void saveBmsSupSettle(SuProSetmentDtl suProSetmentDtl) throws Exception {
        try {

            // A settlement line must reference its purchase line. Without it the relation cannot
            // be written and the save aborts.
            Long sudocdtlid = suProSetmentDtl.getSudocdtlid();
            if (sudocdtlid == null) {
                throw new EOTException("未找到采购细单！");
            }
            SuDtl suDtl = (SuDtl) this.getDao().findByPK(SuDtl.class, "sudocdtlid", sudocdtlid);
            Long sutypeid = suProSetmentDtl.getSutypeid();
            BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
            BigDecimal total_line = suProSetmentDtl.getTotal_line();
            BigDecimal costingmoney = suProSetmentDtl.getCost();
            // The native amounts are prorated from the purchase line by settled quantity. Example:
            // 1200.00 native for 100 units is 12 per unit at scale 10, so 30 settled units give
            // 360.00.
            BigDecimal total_line_nat = suDtl.getTotal_line_nat();
            total_line_nat = total_line_nat == null ? BigDecimal.ZERO : total_line_nat;
            BigDecimal costingmoney_nat = suDtl.getCostingmoney_nat();
            costingmoney_nat = costingmoney_nat == null ? BigDecimal.ZERO : costingmoney_nat;
            BigDecimal sudtlgoodsqty = suDtl.getGoodsqty();
            sudtlgoodsqty = sudtlgoodsqty == null ? BigDecimal.ZERO : sudtlgoodsqty;
            // For a purchase line with zero or null quantity, the full native amounts are copied
            // unprorated.
            if (sudtlgoodsqty.compareTo(BigDecimal.ZERO) != 0) {
                total_line_nat = DecimalHelper.multi(DecimalHelper.divide(total_line_nat, sudtlgoodsqty, 10), goodsqty, 2);
                costingmoney_nat = DecimalHelper.multi(DecimalHelper.divide(costingmoney_nat, sudtlgoodsqty, 10), goodsqty, 2);
            }

            String hql = new StringBuilder().append(" from ")
                    .append(SuSetRelation.class.getName())
                    .append(" as o where o.sudocdtlid=:sudocdtlid and o.susetdtlid=:susetdtlid ")
                    .toString();
            Map params = new HashMap();
            params.put("sudocdtlid", sudocdtlid);
            params.put("susetdtlid", suProSetmentDtl.getSusetdtlid());
            List<SuSetRelation> suSetRelationList = (List<SuSetRelation>) dao.executeHqlSelect(hql, params);
            SuSetRelation suSetRelation = null;
            // An existing relation for this pair is updated in place. If none exists, or the first
            // element is null, a new one is created.
            if (!ObjectHelper.isNULL(suSetRelationList) && suSetRelationList.size() > 0) {
                if (suSetRelationList.get(0) != null) {
                    suSetRelation = suSetRelationList.get(0);
                    suSetRelation.setGoodsqty(goodsqty);
                    suSetRelation.setTotal_line(total_line);
                    suSetRelation.setCostingmoney(costingmoney);
                    suSetRelation.setTotal_line_nat(total_line_nat);
                    suSetRelation.setCostingmoney_nat(costingmoney_nat);
                    dao.update(suSetRelation);
                } else {
                    suSetRelation = new SuSetRelation();
                    suSetRelation.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                    suSetRelation.setSudocdtlid(suDtl.getSudocdtlid());
                    suSetRelation.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
                    suSetRelation.setGoodsqty(goodsqty);
                    suSetRelation.setTotal_line(total_line);
                    suSetRelation.setCostingmoney(costingmoney);
                    suSetRelation.setTotal_line_nat(total_line_nat);
                    suSetRelation.setCostingmoney_nat(costingmoney_nat);
                    dao.save(suSetRelation);
                }
            } else {
                suSetRelation = new SuSetRelation();
                suSetRelation.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                suSetRelation.setSudocdtlid(suDtl.getSudocdtlid());
                suSetRelation.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
                suSetRelation.setGoodsqty(goodsqty);
                suSetRelation.setTotal_line(total_line);
                suSetRelation.setCostingmoney(costingmoney);
                suSetRelation.setTotal_line_nat(total_line_nat);
                suSetRelation.setCostingmoney_nat(costingmoney_nat);
                dao.save(suSetRelation);
            }
            // The purchase line's settled figures are recomputed after every relation change, so
            // they always reflect all relation rows.
            this.setSuDtl(suDtl, sutypeid);

        } catch (Exception e) {
            this.logger.error(e);
            throw e;
        }
    }


    private void setSuDtl(SuDtl suDtl, Long sutypeid) throws Exception {
        try {
            Long sudocdtlid = suDtl.getSudocdtlid();
            // All relations of the purchase line are summed, so settlements from every settlement
            // document count together.
            List<SuSetRelation> suSetRelations = dao.findByProperty(SuSetRelation.class, "sudocdtlid", sudocdtlid);
            List<SuDtlTmp> suDtlTmps = dao.findByProperty(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
            BigDecimal settleqty = BigDecimal.ZERO;
            BigDecimal settlemoney = BigDecimal.ZERO;
            for (int i = 0; i < suSetRelations.size(); i++) {
                SuSetRelation suSetRelation = suSetRelations.get(i);
                BigDecimal goodsqty = suSetRelation.getGoodsqty();
                goodsqty = goodsqty == null ? BigDecimal.ZERO : goodsqty;
                settleqty = settleqty.add(goodsqty);
                BigDecimal total_line = suSetRelation.getTotal_line();
                total_line = total_line == null ? BigDecimal.ZERO : total_line;
                settlemoney = settlemoney.add(total_line);
            }
            BigDecimal sugoodsqty = suDtl.getGoodsqty();
            sugoodsqty = sugoodsqty == null ? BigDecimal.ZERO : sugoodsqty;
            BigDecimal sumoney = suDtl.getTotal_line();
            sumoney = sumoney == null ? BigDecimal.ZERO : sumoney;
            BigDecimal setttledqty = suDtl.getSettledqty();
            setttledqty = setttledqty == null ? BigDecimal.ZERO : setttledqty;
            int compare = 0;
            sutypeid = sutypeid == null ? 0l : sutypeid;
            // For type 5 the check compares absolute settled money with the purchase total. For
            // any other type it compares absolute settled quantity with the purchase quantity.
            // Absolute values let return lines with negative figures be checked the same way.
            if (sutypeid.equals(5L)) {
                compare = settlemoney.abs().compareTo(sumoney.abs());
            } else {
                compare = settleqty.abs().compareTo(sugoodsqty.abs());
            }
            // Example with a purchase of 100 units: relations of 40 + 30 give a partial
            // settlement, 40 + 60 a full one, and 40 + 70 are rejected.
            if (compare > 0) {
                throw new EOTException("结算单的数量大于采购单的数量");
            } else if (compare >= 0) {
                suDtl.setSettledqty(suDtl.getGoodsqty());
                suDtl.setSettledmoney(suDtl.getTotal_line());
                for (SuDtlTmp suDtlTmp : suDtlTmps) {
                    dao.delete(suDtlTmp);
                }
            } else {
                // On a partial settlement the summed figures are stored. One SuDtlTmp row is
                // ensured for the line and never duplicated.
                suDtl.setSettledqty(settleqty);
                suDtl.setSettledmoney(settlemoney);
                this.update(suDtl);
                if (ObjectHelper.isNULL(suDtlTmps) || suDtlTmps.size() <= 0 || suDtlTmps.get(0) == null) {
                    SuDtlTmp newsuDtlTmp = new SuDtlTmp();
                    newsuDtlTmp.setSuDtl(suDtl);
                    newsuDtlTmp.setSudocdtlid(suDtl.getSudocdtlid());
                    newsuDtlTmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                    dao.save(newsuDtlTmp);
                }
            }
            //更新结算标志
            Long settleflag = suDtl.getSettleflag();
            BigDecimal settledmoney = suDtl.getSettledmoney();
            settledmoney = settledmoney == null ? BigDecimal.ZERO : settledmoney;
            settleflag = settleflag == null ? 0l : settleflag;
            // Unless the line is marked as not needing settlement, its flag becomes SETTLED, or
            // NO_SETTLED when the settled money is zero.
            if (!settleflag.equals(PubConstant.suDtlSettleFlag.NOTNEED_SETTLE)) {
                suDtl.setSettleflag(PubConstant.suDtlSettleFlag.SETTLED);
                if (settledmoney.compareTo(BigDecimal.ZERO) == 0) {
                    suDtl.setSettleflag(PubConstant.suDtlSettleFlag.NO_SETTLED);
                }
            }
            this.update(suDtl);
        } catch (Exception e) {
            this.logger.error(e);
            throw e;
        }
    }

    public void test() throws Exception {
        try {
            // Renumbers seqid in BMS_GOODS_SUPRICE_REF to each row's position in the result,
            // starting at 0, keyed by entryid and goodsid. The query has no ORDER BY, so the
            // numbering follows whatever order the database returns.
            String sql = "select entryid,goodsid from BMS_GOODS_SUPRICE_REF ";
            List<Map> excuteSelect = this.getDao().excuteSelect(sql);
            if (excuteSelect != null && excuteSelect.size() > 0) {
                for (int i = 0; i < excuteSelect.size(); i++) {
                    // Values are read with upper-case keys and parsed through their string form,
                    // so a null column would fail in parseLong.
                    Long entryid = Long.parseLong("" + this.getMapValue(excuteSelect.get(i), "ENTRYID"));
                    Long goodsid = Long.parseLong("" + this.getMapValue(excuteSelect.get(i), "GOODSID"));
                    sql = "update BMS_GOODS_SUPRICE_REF t set t.seqid=:seqid where t.entryid=:entryid  and t.goodsid= :goodsid";
                    Map params = new HashMap();
                    params.put("seqid", i);
                    params.put("entryid", entryid);
                    params.put("goodsid", goodsid);
                    this.getDao().excuteUpdate(sql, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public void confirmTest(Long susetdocid) throws Exception {
        // Runs confirm without approval, with an empty InvnoInfo and no confirm entries. An
        // unknown id does nothing.
        SuProSetment suProSetment = (SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", susetdocid);
        if (!ObjectHelper.isNULL(suProSetment)) {
            this.confirm(suProSetment, new InvnoInfo(), new ArrayList(), null);
        }
    }

    public SuProSetment backConfirm(SuProSetment suProSetment) throws Exception {
        // Reverses confirm on a formal settlement. It first checks that nothing has been posted or
        // offset, then restores the temporary status and removes certificates, payments, tmp rows
        // and patch documents. Last, it refreshes the purchase lines' paid and invoiced totals.
        try {
            String sql = "";
            String hql = "";
            Map params = new HashMap();
            Long susetdocid = suProSetment.getSusetdocid();
            // The header is reloaded under a lock, so only the id of the caller's object is used.
            suProSetment = (SuProSetment) this.getDao().findByPKWithLock(SuProSetment.class, "susetdocid", susetdocid);
            if (suProSetment == null) {
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单没有找到！").toString());
            }
            Long usestatus = suProSetment.getUsestatus();
            if (usestatus == null || !usestatus.equals(SuProSetmentUsestatus.FORMAL)) {
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单不是正式状态，不能回退！").toString());
            }
            BigDecimal total = suProSetment.getTotal_in();
            Date checkdate = suProSetment.getCheckdate();

            // Dates are compared at day level as yyyy-MM-dd strings when deciding whether a
            // same-day offset payment may be reversed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String str_checkdate = sdf.format(checkdate);
            //判断此采购结算单是否已经记应付账

            List certlist = null;
            // For a non-zero total, the header certificate row written by confirm must still
            // exist. The message treats its absence as already posted to payables. Zero-total
            // documents skip all certificate checks.
            if (total.compareTo(BigDecimal.ZERO) != 0) {
                hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SU_SET_DOC' and cert.certtype = 2 and cert.acctype = 6";
                params = new HashMap();
                params.put("sourceid", susetdocid);
                certlist = (List) this.getDao().executeHqlSelectWithLock(hql, params, "cert");
                if (certlist == null || certlist.size() <= 0) {
                    throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单已记应付账，不能回退！").toString());
                }
            }

            List susetdtlList = (List) this.getDao().findByPropertyWithLock(SuProSetmentDtl.class, "susetdocid", susetdocid);
            if (susetdtlList != null && susetdtlList.size() > 0) {
                //判断各细单能否回退
                if (total.compareTo(BigDecimal.ZERO) != 0) {
                    for (int j = 0; j < susetdtlList.size(); j++) {
                        SuProSetmentDtl susetdtl = (SuProSetmentDtl) susetdtlList.get(j);
                        Long susetdtlid = susetdtl.getSusetdtlid();
                        Long invalidflag = susetdtl.getInvalidflag();
                        invalidflag = invalidflag == null ? 0l : invalidflag;

                        if (invalidflag.equals(1L)) {
                            continue;
                        }

                        hql = "from SuSetDtlTmp as tmp where tmp.susetdtlid=:susetdtlid";
                        params = new HashMap();
                        params.put("susetdtlid", susetdtlid);
                        // The SuSetDtlTmp rows are locked only. Their contents are not used.
                        this.getDao().executeHqlSelectWithLock(hql, params, "tmp");
                        hql = "from SetPayRelation as set2pay where set2pay.susetdtlid=:susetdtlid";
                        List set2payList = (List) this.getDao().executeHqlSelectWithLock(hql, params, "set2pay");
                        if (set2payList != null && set2payList.size() > 0) {
                            for (int k = 0; k < set2payList.size(); k++) {
                                SetPayRelation setPayRelation = (SetPayRelation) set2payList.get(k);
                                SuProPayDtl suProPayDtl = (SuProPayDtl) this.getDao().findByPKWithLock(SuProPayDtl.class, "paydtlid", setPayRelation.getPaydtlid());
                                if (suProPayDtl == null) {
                                    throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算细单对应的付款单找不到，不能回退确定！").toString());
                                }
                                SuProPay suProPay = (SuProPay) this.getDao().findByPK(SuProPay.class, "payid", suProPayDtl.getPayid());
                                Long paytype = suProPay.getPaytype();
                                Date cdate = suProPayDtl.getCdate();
                                String str_cdate = "";
                                if (cdate != null) {
                                    str_cdate = sdf.format(cdate);
                                }
                                // Only payments of paytype 1, the type pf_genpay creates, pass
                                // this check. Any other type blocks the reversal.
                                if (!paytype.equals(1L) || (paytype.equals(3L) && str_checkdate.equals(str_cdate))) {
                                    throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算细单已经冲帐付款，不能回退确定！").toString());
                                }
                            }
                        }
                        // The line's certificate row (BMS_SU_SET_DTL with 1, 5) must still exist.
                        // The message treats its absence as already posted to the purchase ledger.
                        hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SU_SET_DTL' and cert.certtype = 1 and cert.acctype = 5";
                        params = new HashMap();
                        params.put("sourceid", susetdtlid);
                        certlist = (List) this.getDao().executeHqlSelectWithLock(hql, params, "cert");
                        if (certlist == null || certlist.size() <= 0) {
                            throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算细单已记采购账，不能回退！").toString());
                        }
                    }
                }

                // The document returns to the temporary state with no checker or check date, so
                // confirm's status check accepts it again.
                suProSetment.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
                suProSetment.setCheckMan(null);
                suProSetment.setCheckmanid(null);
                suProSetment.setCheckdate(null);
                //清除审批状态，保证流程能够重走
                suProSetment.setWf_status(null);
                suProSetment.setProcessInstanceId(null);
                this.getDao().update(suProSetment);

                // Removes the header certificate with the same (2, 6) pair that confirm wrote.
                this.delcerttmp(susetdocid, "BMS_SU_SET_DOC", 2L, 6L);
                //逐条回退细单：删除证书、冲红付款、作废补差单
                for (int j = 0; j < susetdtlList.size(); j++) {
                    SuProSetmentDtl susetdtl = (SuProSetmentDtl) susetdtlList.get(j);
                    Long susetdtlid = susetdtl.getSusetdtlid();
                    Long invalidflag = susetdtl.getInvalidflag() == null ? 0l : susetdtl.getInvalidflag();
                    Long highpriceflag = susetdtl.getHighpriceflag() == null ? 0l : susetdtl.getHighpriceflag();
                    if (invalidflag.equals(1L)) {
                        continue;
                    }
                    //删除细单证书
                    this.delcerttmp(susetdtlid, "BMS_SU_SET_DTL", 1L, 5L);
                    // supatched goes back to 0 so the line no longer counts as patched settled
                    // quantity in a later cumulative check.
                    susetdtl.setSupatched(0L);
                    this.getDao().update(susetdtl);
                    //这一块主要用于对付款单进行冲帐处理
                    hql = "from SetPayRelation as set2pay where set2pay.susetdtlid=:susetdtlid";
                    params = new HashMap();
                    params.put("susetdtlid", susetdtlid);
                    // Each payment line linked to the settlement line is invalidated through the
                    // pay-line service.
                    List set2payList = (List) this.getDao().executeHqlSelectWithLock(hql, params, "set2pay");
                    if (set2payList != null && set2payList.size() > 0) {
                        for (int k = 0; k < set2payList.size(); k++) {
                            SetPayRelation setPayRelation = (SetPayRelation) set2payList.get(k);
                            SuProPayDtl suProPayDtl = (SuProPayDtl) this.getDao().findByPKWithLock(SuProPayDtl.class, "paydtlid", setPayRelation.getPaydtlid());
                            if (suProPayDtl == null) {
                                continue;
                            }
                            SuProPay suProPay = (SuProPay) this.getDao().findByPK(SuProPay.class, "payid", suProPayDtl.getPayid());
                            Long paytype = suProPay.getPaytype();
                            suProPay.getPayid();
                            Date cdate = suProPayDtl.getCdate();
                            String str_cdate = "";
                            if (cdate != null) {
                                str_cdate = sdf.format(cdate);
                            }
                            // Paytype 1 payments, and paytype 3 payments dated on the check day,
                            // are invalidated. Anything else aborts.
                            if (paytype.equals(1L)) {
                                //如果是付款则直接冲红
                                this.suProPayDtlService.invalid(suProPayDtl);
                            } else if (paytype.equals(3L) && str_checkdate.equals(str_cdate)) {
                                this.suProPayDtlService.invalid(suProPayDtl);
                            } else {
                                throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算细单对应的付款单找不到，不能回退确定！").toString());
                            }
                        }
                    }
                    // Removes the SuSetDtlTmp row that confirm created for this line.
                    sql = "delete from bms_su_set_dtl_tmp where susetdtlid =:susetdtlid";
                    params = new HashMap();
                    params.put("susetdtlid", susetdtlid);
                    this.getDao().executeDelete(sql, params);

                    //作废对应的自动补差单
                    hql = "select sudtl from SuSetRelation as relation,SuDtl as sudtl,SuDoc sudoc where relation.sudocdtlid = sudtl.sudocdtlid " +
                            " and sudtl.sudocid=sudoc.sudocid and sudoc.sutypeid = 6 and relation.susetdtlid =:susetdtlid ";
                    // The automatic patch line is found through a type-6 join on the settlement
                    // line's relations. Only the first match is invalidated, reusing the
                    // susetdtlid parameter set just above.
                    List<SuDtl> bcList = (List<SuDtl>) this.getDao().executeHqlSelect(hql, params);
                    if (bcList != null && bcList.size() > 0) {
                        SuDtl suDtl = bcList.get(0);
                        this.suInvalid(suDtl.getSudocid(), suDtl.getSudocdtlid());
                    }
                    //高价细单需作废对应的采购结算补差单
                    if (highpriceflag.equals(1L)) {
                        // High-price lines have a difference-settlement document linked through
                        // bms_su_higp_settle by oldsusetdtlid, as written by genSuProSetmentRep.
                        List<Map> hplist = null;
                        sql = new StringBuilder().append("select t.susetdtlid,t.seqid  from  bms_su_higp_settle t where t.oldsusetdtlid=")
                                .append(susetdtlid)
                                .toString();
                        hplist = this.dao.executeSelect(sql);
                        if (hplist != null && hplist.size() > 0) {
                            Map hpMap = hplist.get(0);
                            BigDecimal susetdtlids = (BigDecimal) hpMap.get("susetdtlid");
                            BigDecimal seqids = (BigDecimal) hpMap.get("seqid");
                            // The numeric columns arrive as BigDecimal and are converted to Long
                            // ids.
                            Long repsusetdtlid = susetdtlids.longValue();
                            Long seqid = seqids.longValue();
                            // The difference line is locked. If it is missing, the reversal
                            // aborts.
                            SuProSetmentRepDtl suProSetmentRepDtl = (SuProSetmentRepDtl) this.dao.findByPKWithLock(SuProSetmentRepDtl.class, "susetdtlid", repsusetdtlid);
                            if (suProSetmentRepDtl == null) {
                                throw new EOTException("未查询到该结算单对应的采购结算补差单");
                            }
                            Long repsusetdocid = suProSetmentRepDtl.getSusetdocid();
                            hql = "from SuSetDtlTmp as tmp where tmp.susetdtlid=:susetdtlid";
                            params = new HashMap();
                            params.put("susetdtlid", repsusetdtlid);
                            this.getDao().executeHqlSelectWithLock(hql, params, "tmp");
                            hql = "from SetPayRelation as set2pay where set2pay.susetdtlid=:susetdtlid";
                            List setRep2payList = (List) this.getDao().executeHqlSelectWithLock(hql, params, "set2pay");
                            if (setRep2payList != null && setRep2payList.size() > 0) {
                                for (int k = 0; k < setRep2payList.size(); k++) {
                                    SetPayRelation setPayRelation = (SetPayRelation) setRep2payList.get(k);
                                    SuProPayDtl suProPayDtl = (SuProPayDtl) this.getDao().findByPKWithLock(SuProPayDtl.class, "paydtlid", setPayRelation.getPaydtlid());
                                    if (suProPayDtl == null) {
                                        throw new EOTException(new StringBuilder().append("ID为").append(repsusetdtlid).append("的采购结算补差细单对应的付款单找不到，不能回退确定！").toString());
                                    }
                                    SuProPay suProPay = (SuProPay) this.getDao().findByPK(SuProPay.class, "payid", suProPayDtl.getPayid());
                                    Long paytype = suProPay.getPaytype();
                                    Date cdate = suProPayDtl.getCdate();
                                    String str_cdate = "";
                                    if (cdate != null) {
                                        str_cdate = sdf.format(cdate);
                                    }
                                    // Payments on the difference document face the same rule: only
                                    // paytype 1 passes.
                                    if (!paytype.equals(1L) || (paytype.equals(3L) && str_checkdate.equals(str_cdate))) {
                                        throw new EOTException(new StringBuilder().append("ID为").append(repsusetdtlid).append("的采购结算补差细单已经冲帐付款，不能回退确定！").toString());
                                    }
                                }
                            }
                            //同时需要作废补差单
                            SuProSetmentRep suProRep = (SuProSetmentRep) this.dao.findByPKWithLock(SuProSetmentRep.class, "susetdocid", repsusetdocid);
                            // A formal difference document is unconfirmed first, then suRepInvalid
                            // invalidates it and removes the link row.
                            Long repusestatus = suProRep.getUsestatus();
                            if (repusestatus.equals(SuDocUsestatus.FORMAL)) {
                                this.suProSetmentRepService.unconfirm(suProRep);
                            }
                            this.suRepInvalid(suProSetmentRepDtl, seqid);
                        }
                    }
                }

                //到此结束对于细单的循环判断
                for (int j = 0; j < susetdtlList.size(); j++) {
                    // This pass covers invalid lines too. Each must still have a relation row,
                    // whose purchase line gets its paid and invoiced totals recomputed now that
                    // the payments are invalidated.
                    SuProSetmentDtl susetdtl = (SuProSetmentDtl) susetdtlList.get(j);
                    Long susetdtlid = susetdtl.getSusetdtlid();
                    hql = "from SuSetRelation as su2set where su2set.susetdtlid=:susetdtlid";
                    params = new HashMap();
                    params.put("susetdtlid", susetdtlid);
                    List<SuSetRelation> su2setList = (List<SuSetRelation>) this.getDao().executeHqlSelect(hql, params);
                    if (su2setList == null || su2setList.size() <= 0) {
                        throw new EOTException(new StringBuilder().append("ID为 ").append(susetdtlid).append("的结算细单没有找到对应的采购细单").toString());
                    }
                    SuSetRelation suSetRelation = su2setList.get(0);
                    Long sudocdtlid = suSetRelation.getSudocdtlid();
                    this.updateSuDtl(sudocdtlid);
                }
            } else {
                // A header without lines cannot be reversed.
                throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算细单没有找到！").toString());

            }
            return suProSetment;
        } catch (Exception e) {
            e.printStackTrace();
            // EOTExceptions keep their message. Other failures reach the caller as the generic
            // "回退确定失败".
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("回退确定失败");
            }
        }
    }

    /*
     * 作废结算单对应的采购补差细单
     * */
    private void suInvalid(Long sudocid, Long sudocdtlid) throws Exception {
        // Invalidates one purchase patch line and then tidies its document. The document must not
        // be invalidated already. The line must not be invalid or referenced as sudtlid1 in
        // SuBackSu, and for formal documents not of type 2 both certificate rows must still exist.
        Long sutypeid = null;
        Long usestatus = null;
        // Both the document and the line are locked before their state is checked.
        SuDoc suDoc = (SuDoc) this.getDao().findByPKWithLock(SuDoc.class, "sudocid", sudocid);
        if (suDoc != null) {
            usestatus = suDoc.getUsestatus();
            sutypeid = suDoc.getSutypeid();
            if (usestatus.equals(SuDocUsestatus.INVALIDED)) {
                throw new EOTException(new StringBuilder().append("结算单对应的总单ID为").append(sudocid).append("的采购补差单是作废状态，不能作废！").toString());
            }
            SuDtl suDtl = (SuDtl) this.getDao().findByPKWithLock(SuDtl.class, "sudocdtlid", sudocdtlid);
            if (suDtl == null) {
                throw new EOTException(new StringBuilder().append("没有找到结算单对应的细单ID为").append(sudocdtlid).append("的采购补差细单！").toString());
            }
            Long invalidflag = suDtl.getInvalidflag();
            if (invalidflag != null && invalidflag.equals(1L)) {
                throw new EOTException(new StringBuilder().append("结算单对应的细单ID为").append(sudocdtlid).append("的采购补差细单已经被作废！").toString());
            }
            String hql = "from SuBackSu as suback2su where suback2su.sudtlid1=:sudtlid1 ";
            Map params = new HashMap();
            params.put("sudtlid1", sudocdtlid);
            List suback2suList = (List) this.getDao().executeHqlSelect(hql, params);
            if (suback2suList != null && suback2suList.size() > 0) {
                throw new EOTException(new StringBuilder().append("结算单对应的细单ID为").append(sudocdtlid).append("的采购补差细单被退货或补差，不能作废！").toString());
            }
            // Documents of type 2, or not formal, skip the certificate checks and later the
            // certificate and tmp cleanup.
            if (!sutypeid.equals(2L) && usestatus.equals(SuDocUsestatus.FORMAL)) {
                hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SU_DTL' and cert.certtype = 1 and cert.acctype = 1";
                params = new HashMap();
                params.put("sourceid", sudocdtlid);
                List certList = (List) this.getDao().executeHqlSelectWithLock(hql, params, "cert");
                // A missing (1, 1) certificate row is treated as already posted to the inventory
                // ledger, and a missing (1, 5) row as posted to the purchase ledger.
                if (certList == null || certList.size() <= 0) {
                    throw new EOTException(new StringBuilder().append("结算单对应的细单ID为").append(sudocdtlid).append("的采购补差细单已记存货账！").toString());
                }

                hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SU_DTL' and cert.certtype = 1 and cert.acctype = 5";
                params = new HashMap();
                params.put("sourceid", sudocdtlid);
                certList = (List) this.getDao().executeHqlSelectWithLock(hql, params, "cert");
                if (certList == null || certList.size() <= 0) {
                    throw new EOTException(new StringBuilder().append("结算单对应的细单ID为").append(sudocdtlid).append("的采购补差细单已记采购账！").toString());
                }
            }
            // The line is zeroed and flagged invalid in SQL, with the database's sysdate and the
            // current ERP user as invalidation time and person.
            String sql = "update bms_su_dtl set invalidflag = 1,invalidtime = sysdate,invalidmanid =:invalidmanid,"
                    + "  goodsqty = 0,unitprice = 0,total_line = 0,goodsuseqty = 0,orgqty = 0,costingprice = 0,"
                    + " costingmoney = 0,batchid = null,settleflag = 0,settledqty = 0,settledmoney = 0 "
                    + " where sudocdtlid =:sudocdtlid";
            params = new HashMap();
            params.put("invalidmanid", this.getErpServerUser().getEmployeeId());
            params.put("sudocdtlid", sudocdtlid);
            this.getDao().excuteUpdate(sql, params);
            if (!sutypeid.equals(2L) && usestatus.equals(SuDocUsestatus.FORMAL)) {
                sql = "delete from bms_su_dtl_tmp where sudocdtlid =:sudocdtlid";
                params = new HashMap();
                params.put("sudocdtlid", sudocdtlid);
                this.getDao().excuteDelete(sql, params);
                this.delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 1L);
                this.delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 5L);
            }


            sql = "select count(*) count from bms_su_dtl where sudocid =:sudocid and nvl(invalidflag,0) = 0";
            params = new HashMap();
            params.put("sudocid", sudocid);
            List<Map> sudtlList = (List<Map>) this.getDao().excuteSelect(sql, params);
            // The count of remaining valid lines is read through the upper-case COUNT key.
            Long count = Long.parseLong("" + this.getMapValue(sudtlList.get(0), "COUNT"));
            // With no valid line left, the document gets usestatus 0 and zero totals. Otherwise
            // its totals and line count are recomputed from the valid lines only.
            if (count.equals(0L)) {
                sql = "update bms_su_doc set usestatus = 0,total = 0,dtl_lines = 0,totalcost = 0 where sudocid =:sudocid";
                this.getDao().excuteUpdate(sql, params);
            } else {
                sql = "update bms_su_doc set (total,totalcost,dtl_lines) = (select sum(total_line),sum(costingmoney),count(*)" +
                        " from bms_su_dtl where sudocid =:sudocid and nvl(invalidflag,0) = 0)" + "where sudocid =:sudocid";
                this.getDao().excuteUpdate(sql, params);
            }

            // Every relation row of the patch line is deleted, not only the one for the current
            // settlement line.
            sql = "delete from bms_sup_settle where sudocdtlid =:sudocdtlid";
            params = new HashMap();
            params.put("sudocdtlid", sudocdtlid);
            this.getDao().excuteDelete(sql, params);

        } else {
            throw new EOTException(new StringBuilder().append("没有找到结算单对应的总单ID为").append(sudocid).append("的采购补差单！").toString());
        }
    }


    public SuProSetment genSuInvno(SuProSetment suPro, InvoInfo invoInfo) {
        // Writes invoice numbers into the header's comma-separated invoinfo and saves a SuInvoInfo
        // record of the entry. When dbStatus is not EOTSTATUS_SAVED, a full range or a missing
        // range replaces the existing list. Otherwise the new numbers are always appended to it.
        SuProSetment suProSetment = suPro;
        if (ObjectHelper.isNULL(suPro)) {
            // The missing-header case uses a plain RuntimeException with its message.
            throw new RuntimeException("对应的采购结算单没有找到！");
        }
        String startinvo = invoInfo.getStartinvnoStr();
        String endinvo = invoInfo.getEndinvnoStr();
        Date date = invoInfo.getDateStr();
        String invocode = invoInfo.getInvcodeStr();
        String invoinfoStr = invoInfo.getInvoinfoStr();
        String invoinfo = suPro.getInvoinfo();
        if (suPro.getDbStatus() != EOTConstant.EOTSTATUS_SAVED.longValue()) {
            // Without a full range, invoinfo becomes the start number alone, or the start number
            // followed by the extra list.
            if ((endinvo == null || endinvo.equals("")) || (startinvo == null || startinvo.equals(""))) {
                if (invoinfoStr == null || invoinfoStr.equals("")) {
                    suProSetment.setInvoinfo(startinvo);
                } else {
                    StringBuffer s = new StringBuffer();
                    s.append(startinvo + "," + invoinfoStr);
                    suProSetment.setInvoinfo(s.toString());
                }
            } else {
                // Numbers are zero-padded to the length of the start string. Example: start "0098"
                // and end "0101" give "0098,0099,0100,0101," with a trailing comma, and the extra
                // list is appended right after it.
                int cnt = startinvo.length();
                // Start and end must be decimal numbers, or parseLong throws. If end precedes
                // start, the difference is negative and the loop adds nothing.
                Long endno = Long.parseLong(endinvo);
                Long startno = Long.parseLong(startinvo);
                Long div = endno - startno;
                if (div != 0) {
                    String divs = div.toString();
                    // The range size must fit an int, or Integer.valueOf throws.
                    Integer ii = Integer.valueOf(divs);
                    int i = ii;
                    StringBuffer sb = new StringBuffer();
                    for (int k = 0; k <= i; k++) {
                        Long invo = startno + k;
                        String str = String.format("%0" + cnt + "d", invo);
                        sb.append(str + ",");
                    }
                    if (invoinfoStr == null || invoinfoStr.equals("")) {
                        suProSetment.setInvoinfo(sb.toString());
                    } else {
                        sb.append(invoinfoStr);
                        suProSetment.setInvoinfo(sb.toString());
                    }
                } else {
                    // When start equals end, the existing invoinfo is kept and a single number is
                    // added after it.
                    StringBuffer s = new StringBuffer();
                    if (invoinfo != null) {
                        s.append(invoinfo + ",");
                    }
                    if (invoinfoStr == null || invoinfoStr.equals("")) {
                        s.append(startinvo);
                        suProSetment.setInvoinfo(s.toString());
                    } else {
                        s.append(startinvo + "," + invoinfoStr);
                        suProSetment.setInvoinfo(s.toString());
                    }
                }
            }
            // This branch stores the header with save. The SAVED branch below uses update.
            dao.save(suProSetment);
            // The SuInvoInfo row keeps the raw entry, range ends, extra list, invoice date and
            // code, with creator and server date.
            SuInvoInfo suinvoinfo = new SuInvoInfo();
            suinvoinfo.setStartinvono(startinvo);
            suinvoinfo.setEndinvono(endinvo);
            suinvoinfo.setInvoinfo(invoinfoStr);
            suinvoinfo.setInvodate(date);
            suinvoinfo.setInvocode(invocode);
            suinvoinfo.setSusetdocid(suProSetment.getSusetdocid());
            Date sysdate = this.getServerDate();
            suinvoinfo.setCredate(sysdate);
            suinvoinfo.setInputmanid(this.getErpServerUser().getEmployeeId());
            dao.save(suinvoinfo);
        } else {
            // In the SAVED branch, the existing list, then the extra list, then the start number
            // are appended with commas between them.
            if ((endinvo == null || endinvo.equals("")) || (startinvo == null || startinvo.equals(""))) {
                StringBuffer sb = new StringBuffer();
                if (invoinfo != null) {
                    sb.append(invoinfo + ",");
                }
                if (invoinfoStr != null && !invoinfoStr.equals("")) {
                    sb.append(invoinfoStr + ",");
                }
                sb.append(startinvo);
                suProSetment.setInvoinfo(sb.toString());
            } else {
                int cnt = startinvo.length();
                Long endno = Long.parseLong(endinvo);
                Long startno = Long.parseLong(startinvo);
                Long div = endno - startno;
                if (div != 0) {
                    String divs = div.toString();
                    Integer ii = Integer.valueOf(divs);
                    int i = ii;
                    StringBuffer sb = new StringBuffer();
                    if (invoinfo != null) {
                        sb.append(invoinfo + ",");
                    }
                    // Here each number is followed by a comma only between items, and the extra
                    // list is joined with a leading comma. Example: existing "A", range 7 to 9
                    // with padding 1, and extras "X" give "A,7,8,9,X".
                    for (int k = 0; k <= i; k++) {
                        Long invo = startno + k;
                        String str = String.format("%0" + cnt + "d", invo);
                        sb.append(str);
                        if (k < i)
                            sb.append(",");
                    }
                    if (invoinfoStr == null || invoinfoStr.equals("")) {
                        suProSetment.setInvoinfo(sb.toString());
                    } else {
                        sb.append("," + invoinfoStr);
                        suProSetment.setInvoinfo(sb.toString());
                    }
                } else {
                    StringBuffer s = new StringBuffer();
                    if (invoinfo != null) {
                        s.append(invoinfo + ",");
                    }
                    if (invoinfoStr == null || invoinfoStr.equals("")) {
                        s.append(startinvo);
                        suProSetment.setInvoinfo(s.toString());
                    } else {
                        s.append(startinvo + "," + invoinfoStr);
                        suProSetment.setInvoinfo(s.toString());
                    }

                }
            }
            this.dao.update(suProSetment);
            SuInvoInfo suinvoinfo = new SuInvoInfo();
            suinvoinfo.setStartinvono(startinvo);
            suinvoinfo.setEndinvono(endinvo);
            suinvoinfo.setInvodate(date);
            suinvoinfo.setInvoinfo(invoinfoStr);
            suinvoinfo.setInvocode(invocode);
            suinvoinfo.setSusetdocid(suProSetment.getSusetdocid());
            Date sysdate = this.getServerDate();
            suinvoinfo.setCredate(sysdate);
            suinvoinfo.setInputmanid(this.getErpServerUser().getEmployeeId());
            dao.save(suinvoinfo);
        }
        return suProSetment;
    }

    public SuProSetment MotifySuInvno(SuProSetment suPro) throws Exception {
        SuProSetment suProSetment = suPro;
        // Reloads the header by its id and returns it without changing anything. A missing header
        // is reported with its id, and any other failure as "修改发票信息失败".
        try {
            Long susetid = suPro.getSusetdocid();
            suProSetment = (SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", susetid);
            if (suProSetment == null) {
                throw new EOTException(new StringBuilder().append("未查询到ID为：").append(susetid).append("采购结算单信息").toString());
            }
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("修改发票信息失败");
            }
        }
        return suProSetment;
    }

    private void genSuProSetmentRep(SuProSetment suProSetment, SuProSetmentDtl suProSetmentDtl) throws Exception {
        try {
            // The high-price difference is the settlement-line price times quantity at scale 10,
            // minus the sum of base and tax totals. Example: price 12 for 10 units gives 120,
            // minus 100 + 13, for 7.00.
            BigDecimal suunitprice = suProSetmentDtl.getSuunitprice();
            BigDecimal goodsqty = suProSetmentDtl.getGoodsqty();
            BigDecimal total_line = DecimalHelper.multi(suunitprice, goodsqty, 10);
            BigDecimal base_total_line = suProSetmentDtl.getBase_total_line();
            BigDecimal taxes_total_line = suProSetmentDtl.getTaxes_total_line();
            BigDecimal req_total_line = DecimalHelper.sub(total_line, DecimalHelper.add(base_total_line, taxes_total_line, 2), 2);
            // The difference document carries the negated difference. In the example its total and
            // line amount are -7.00.
            BigDecimal hip_total_line = DecimalHelper.multi(req_total_line, new BigDecimal(-1), 2);
            // No difference document is created when the difference is exactly zero.
            if (req_total_line.compareTo(BigDecimal.ZERO) != 0) {
                SuProSetmentRep suProSetmentRep = new SuProSetmentRep();
                suProSetmentRep.setSupplyid(suProSetment.getSupplyid());
                suProSetmentRep.setSupplyname(suProSetment.getSupplyname());
                suProSetmentRep.setAgentid(suProSetment.getAgentid());
                Date sysdate = this.getServerDate();
                suProSetmentRep.setCredate(sysdate);
                suProSetmentRep.setInputmanid(this.getErpServerUser().getEmployeeId());
                suProSetmentRep.setEntryid(this.getErpServerEntry().getEntryid());
                suProSetmentRep.setSettletypeid(3L);
                suProSetmentRep.setTotal_in(hip_total_line);
                suProSetmentRep.setSettlemode(2L);
                suProSetmentRep.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
                suProSetmentRep.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                suProSetmentRep.setFmid(0L);
                suProSetmentRep.setExchange(BigDecimal.ONE);
                suProSetmentRep.setSendertype(2L);
                suProSetmentRep.setSettype(2L);
                dao.save(suProSetmentRep);
                SuProSetmentRepDtl suProSetmentRepDtl = new SuProSetmentRepDtl();
                suProSetmentRepDtl.setGoodsid(suProSetmentDtl.getGoodsid());
                suProSetmentRepDtl.setSupplyerid(suProSetmentDtl.getSupplyerid());
                suProSetmentRepDtl.setDeptid(suProSetmentDtl.getDeptid());
                suProSetmentRepDtl.setTotal_line(hip_total_line);
                suProSetmentRepDtl.setGoodsqty(goodsqty);
                suProSetmentRepDtl.setSuunitprice(suunitprice);
                suProSetmentRepDtl.setTaxrate(suProSetmentDtl.getTaxrate());
                suProSetmentRepDtl.setPaymethod(suProSetmentDtl.getPaymethod());
                suProSetmentRepDtl.setPaylimit(suProSetmentDtl.getPaylimit());
                suProSetmentRepDtl.setPlnpaydate(suProSetmentDtl.getPlnpaydate());
                suProSetmentRepDtl.setSusetdocid(suProSetmentRep.getSusetdocid());
                suProSetmentRepDtl.setOldsusetdtlid(suProSetmentDtl.getSusetdtlid());
                // The line's oldsusetdtlid records which settlement line it offsets.
                this.dao.save(suProSetmentRepDtl);
                // The link row stores the positive difference. backConfirm finds it by
                // oldsusetdtlid, and suRepInvalid deletes it by seqid.
                Long seqid = this.getSeqValue("bms_su_higp_settle_seq");
                String sql = "insert into bms_su_higp_settle(seqid,oldsusetdtlid,susetdtlid,goodsqty,total_line) values(:seqid,:oldsusetdtlid,:susetdtlid,:goodsqty,:total_line)";
                Map params = new HashMap();
                params.put("seqid", seqid);
                params.put("oldsusetdtlid", suProSetmentDtl.getSusetdtlid());
                params.put("susetdtlid", suProSetmentRepDtl.getSusetdtlid());
                params.put("goodsqty", goodsqty);
                params.put("total_line", req_total_line);
                this.dao.executeUpdate(sql, params);
                // The new document is confirmed straight away through the difference-settlement
                // service.
                this.suProSetmentRepService.confirm(suProSetmentRep);
            }
        } catch (Exception e) {
            // EOTExceptions keep their message. Other failures are reported as "生成采购结算补差单失败".
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("生成采购结算补差单失败");
            }
        }
    }

    private void suRepInvalid(SuProSetmentRepDtl suProSetmentRepDtl, Long seqid) throws Exception {
        Long usestatus = null;
        try {
            // Invalidates a difference line together with its whole header. It zeroes the line,
            // flags it invalid with user and time, sets the header to INVALIDED with total 0, and
            // removes the bms_su_higp_settle link row.
            Long susetdocid = suProSetmentRepDtl.getSusetdocid();
            // The header is locked. An already invalidated header, or an invalid line, is refused.
            SuProSetmentRep suProSetmentRep = (SuProSetmentRep) this.dao.findByPKWithLock(SuProSetmentRep.class, "susetdocid", susetdocid);
            if (suProSetmentRep == null) {
                throw new EOTException(new StringBuilder().append("没有找到总单ID为").append(susetdocid).append("的采购结算补差单！").toString());
            }
            usestatus = suProSetmentRep.getUsestatus();
            if (usestatus.equals(SuDocUsestatus.INVALIDED)) {
                throw new EOTException(new StringBuilder().append("总单ID为").append(susetdocid).append("的采购结算补差单是作废状态，不能作废！").toString());
            }
            Long invalidflag = suProSetmentRepDtl.getInvalidflag();
            if (invalidflag != null && invalidflag.equals(1L)) {
                throw new EOTException(new StringBuilder().append("细单ID为").append(suProSetmentRepDtl.getSusetdtlid()).append("的采购结算补差细单已经被作废！").toString());
            }
            suProSetmentRepDtl.setGoodsqty(BigDecimal.ZERO);
            suProSetmentRepDtl.setTotal_line(BigDecimal.ZERO);
            suProSetmentRepDtl.setInvalidflag(1L);
            suProSetmentRepDtl.setInvalidmanid(this.getErpServerUser().getEmployeeId());
            suProSetmentRepDtl.setInvalidtime(this.getServerDate());
            dao.update(suProSetmentRepDtl);
            suProSetmentRep.setUsestatus(SuDocUsestatus.INVALIDED);
            suProSetmentRep.setTotal_in(BigDecimal.ZERO);
            dao.update(suProSetmentRep);
            if (seqid != null && !seqid.equals("")) {
                String sql = "delete bms_su_higp_settle t where t.seqid=:seqid";
                Map params = new HashMap();
                params.put("seqid", seqid);
                this.dao.executeUpdate(sql, params);
            }
        } catch (Exception e) {
            // EOTExceptions keep their message. Other failures are reported as "作废采购结算单失败".
            if (e instanceof EOTException) {
                throw e;
            } else {
                e.printStackTrace();
                throw new EOTException("作废采购结算单失败");
            }
        }
    }

    public SuProSetment signflag(SuProSetment suProSetment) throws Exception {
        Long id = suProSetment.getSusetdocid();
        String sql = new StringBuilder().append("select * from bms_su_set_doc where susetdocid= ").append(id).toString();
        this.dao.executeSelect(sql);
        // Sets signflag to 1 on the caller's object and updates it. The object is not reloaded
        // from the database first.
        suProSetment.setSignflag(1L);
        this.dao.update(suProSetment);
        return suProSetment;
    }

    public Map syninfo(EOTEntity oldEntity) throws Exception {
        // Locks and reloads the header, then calls the SP_ZX_CD2_INTERFACE procedure with the
        // document id, the entry id taken from the caller's object, mode 1 and a varchar output.
        Map returnmap = new HashMap();
        SuProSetment sa = (SuProSetment) oldEntity;
        Long salerrecid = sa.getSusetdocid();
        String sql = "";
        Long entryid = sa.getEntryid();
        Long mode = 1L;
        sql = "select * from bms_su_set_doc t where t.susetdocid = :salerrecid for update ";
        EOTMap map = new EOTMap();
        map.put("salerrecid", salerrecid);
        dao.executeSelect(sql, map);
        sa = (SuProSetment) this.getDao().findByPK(SuProSetment.class, "susetdocid", salerrecid);
        Long.valueOf(sa.getUsestatus() == null ? 0l : sa.getUsestatus().longValue());
        CallableStatement call = null;
        Connection conn = null;
        // The call runs on a connection taken straight from the DataSource, and that connection is
        // committed explicitly after the call.
        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
        String sqlStr1 = "{call SP_ZX_CD2_INTERFACE(?,?,?,?)}";
        call = conn.prepareCall(sqlStr1);
        call.setLong(1, salerrecid);
        call.setLong(2, entryid);
        call.setLong(3, mode);
        call.registerOutParameter(4, Types.VARCHAR);
        call.execute();
        String name = call.getString(4);
        System.out.println(name);
        call.close();
        conn.commit();
        //返回信息
        returnmap.put("sa", sa);
        returnmap.put("name", name);
        return returnmap;
    }

}
