/*
 * Holds one HighQuery search criterion per searchable field of AgreementDefaultRecord. Each
 * criterion is tagged with the Java type of the value it filters on and, for linked objects, the
 * dotted entity path to compare against. All criteria are created eagerly, so a getter returns a
 * criterion object unless a caller has passed null to the setter. getAllProperties names the
 * criteria in a fixed order; there is no criterion for use status, compensation money or entry.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 协议违约记录 create sequence agreement_defaultrecord_seq;
 */
public class AgreementDefaultRecordQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Typed Long to match the entity's sequence key, and built without a path argument, unlike the
     * link criteria below.
     */
    private HighQuery seqid = new HighQuery(Long.class);

    public HighQuery getSeqid() {
        return seqid;
    }

    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }
    private HighQuery agreementid = new HighQuery(Long.class);

    public HighQuery getAgreementid() {
        return agreementid;
    }

    public void setAgreementid(HighQuery agreementid) {
        this.agreementid = agreementid;
    }
    private HighQuery agreementname = new HighQuery(String.class);

    public HighQuery getAgreementname() {
        return agreementname;
    }

    public void setAgreementname(HighQuery agreementname) {
        this.agreementname = agreementname;
    }
    /**
     * Filters the area by agreementarea.customid, a path also listed in
     * AgreementDefaultRecord.getAllProperties, while the flat entity column is agreementareaid.
     * The path must stay in step with the entity's join on customid.
     */
    private HighQuery agreementareaid = new HighQuery(Long.class, "agreementarea.customid");

    public HighQuery getAgreementareaid() {
        return agreementareaid;
    }

    public void setAgreementareaid(HighQuery agreementareaid) {
        this.agreementareaid = agreementareaid;
    }
    private HighQuery agreementareasetid = new HighQuery(Long.class, "agreementareaset.setid");

    public HighQuery getAgreementareasetid() {
        return agreementareasetid;
    }

    public void setAgreementareasetid(HighQuery agreementareasetid) {
        this.agreementareasetid = agreementareasetid;
    }
    /**
     * The supplier, agent, goods and buyer criteria follow the same pattern: each points at the id
     * path inside the entity's transient reference object, for example buyer.employeeId.
     */
    private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");

    public HighQuery getSupplyid() {
        return supplyid;
    }

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }
    private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    /**
     * BigDecimal matches the entity's quantity and rate fields; changing a field's type in the
     * entity needs the same change in the class passed here.
     */
    private HighQuery agreementqty = new HighQuery(BigDecimal.class);

    public HighQuery getAgreementqty() {
        return agreementqty;
    }

    public void setAgreementqty(HighQuery agreementqty) {
        this.agreementqty = agreementqty;
    }
    private HighQuery plantype = new HighQuery(Long.class);

    public HighQuery getPlantype() {
        return plantype;
    }

    public void setPlantype(HighQuery plantype) {
        this.plantype = plantype;
    }
    private HighQuery planid = new HighQuery(Long.class);

    public HighQuery getPlanid() {
        return planid;
    }

    public void setPlanid(HighQuery planid) {
        this.planid = planid;
    }
    /**
     * Date criteria for the plan window, matching the entity's Date fields planstartdate and
     * planenddate.
     */
    private HighQuery planstartdate = new HighQuery(Date.class);

    public HighQuery getPlanstartdate() {
        return planstartdate;
    }

    public void setPlanstartdate(HighQuery planstartdate) {
        this.planstartdate = planstartdate;
    }
    private HighQuery planenddate = new HighQuery(Date.class);

    public HighQuery getPlanenddate() {
        return planenddate;
    }

    public void setPlanenddate(HighQuery planenddate) {
        this.planenddate = planenddate;
    }
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    public HighQuery getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    private HighQuery completionrate = new HighQuery(BigDecimal.class);

    public HighQuery getCompletionrate() {
        return completionrate;
    }

    public void setCompletionrate(HighQuery completionrate) {
        this.completionrate = completionrate;
    }
    private HighQuery buyerid = new HighQuery(Long.class, "buyer.employeeId");

    public HighQuery getBuyerid() {
        return buyerid;
    }

    public void setBuyerid(HighQuery buyerid) {
        this.buyerid = buyerid;
    }
    private HighQuery memo = new HighQuery(String.class);

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    /**
     * Every pair of query objects compares equal.
     */
    public int compareTo(Object compareTarget) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Uses the flat criterion names, not the dotted paths, in the order the fields are
        // declared, except that seqid comes last instead of first.
        return new String[]{"agreementid", "agreementname", "agreementareaid", "agreementareasetid", "supplyid", "agentid", "goodsid", "agreementqty", "plantype", "planid", "planstartdate", "planenddate", "goodsqty", "completionrate", "buyerid", "memo", "seqid"};
    }

    /**
     * No description text is provided.
     */
    public String getDescription() {
        return null;
    }

}
