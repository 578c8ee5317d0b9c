/*
 * Holds one HighQuery filter per searchable column of an agreement purchase-plan report; each
 * filter is built with the Java type its values take. Foreign-key columns also get a dotted path
 * into a related object, such as "supplyer.supplyid", while plain columns get only the type. Every
 * field starts as a fresh non-null HighQuery, and callers read or swap the whole filter object
 * through the getters and setters. getAllProperties hands the EOTEntity base a fixed list of
 * property names, independent of field order.
 */
package com.meldavan.scm.su.report.suagreementplanreport.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuAgreementPlanReportQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Every filter below is created eagerly, so a getter returns a usable HighQuery unless a
     * setter has stored null.
     */
    private HighQuery seqid            = new HighQuery(Long.class);
    private HighQuery agreementid      = new HighQuery(Long.class);   // 协议ID
    private HighQuery agreementname    = new HighQuery(String.class);
    /**
     * The area filter is typed Long but is tied to the related object's customid, not to a
     * property named agreementareaid.
     */
    private HighQuery agreementareaid  = new HighQuery(Long.class,"agreementarea.customid");
    /**
     * The area-set filter follows the same pattern, pointing at the setid property of
     * agreementareaset.
     */
    private HighQuery agreementareasetid= new HighQuery(Long.class,"agreementareaset.setid");
    private HighQuery supplyid         = new HighQuery(Long.class,"supplyer.supplyid");
    private HighQuery agentid          = new HighQuery(Long.class,"agent.agentid");
    private HighQuery goodsid          = new HighQuery(Long.class,"goods.goodsid");
    /**
     * Quantity, completion and rate filters use BigDecimal so decimal bounds are not rounded to
     * Long.
     */
    private HighQuery agreementqty     = new HighQuery(BigDecimal.class);
    private HighQuery plantype         = new HighQuery(Long.class);   // 协议采购计划类型
    private HighQuery planid           = new HighQuery(Long.class);   // 计划ID
    /**
     * Start and end dates are separate Date filters, so a date range is expressed as two criteria.
     */
    private HighQuery planstartdate    = new HighQuery(Date.class);
    private HighQuery planenddate      = new HighQuery(Date.class);   // 计划结束日期
    private HighQuery goodsqty         = new HighQuery(BigDecimal.class); // 计划完成数量
    private HighQuery completionrate   = new HighQuery(BigDecimal.class); // 完成率
    /**
     * The buyer filter targets employeeId on the buyer object, which uses camel case unlike the
     * other paths.
     */
    private HighQuery buyerid          = new HighQuery(Long.class,"buyer.employeeId");
    private HighQuery memo             = new HighQuery(String.class);

    public HighQuery getSeqid() {
        return seqid;
    }
    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }
    public HighQuery getAgreementid() {
        return agreementid;
    }
    public void setAgreementid(HighQuery agreementid) {
        this.agreementid = agreementid;
    }
    public HighQuery getAgreementname() {
        return agreementname;
    }
    public void setAgreementname(HighQuery agreementname) {
        this.agreementname = agreementname;
    }
    public HighQuery getAgreementareaid() {
        return agreementareaid;
    }
    public void setAgreementareaid(HighQuery agreementareaid) {
        this.agreementareaid = agreementareaid;
    }
    public HighQuery getAgreementareasetid() {
        return agreementareasetid;
    }
    public void setAgreementareasetid(HighQuery agreementareasetid) {
        this.agreementareasetid = agreementareasetid;
    }
    public HighQuery getSupplyid() {
        return supplyid;
    }
    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }
    public HighQuery getAgentid() {
        return agentid;
    }
    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }
    public HighQuery getGoodsid() {
        return goodsid;
    }
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    public HighQuery getAgreementqty() {
        return agreementqty;
    }
    public void setAgreementqty(HighQuery agreementqty) {
        this.agreementqty = agreementqty;
    }
    public HighQuery getPlantype() {
        return plantype;
    }
    public void setPlantype(HighQuery plantype) {
        this.plantype = plantype;
    }
    public HighQuery getPlanid() {
        return planid;
    }
    public void setPlanid(HighQuery planid) {
        this.planid = planid;
    }
    public HighQuery getPlanstartdate() {
        return planstartdate;
    }
    public void setPlanstartdate(HighQuery planstartdate) {
        this.planstartdate = planstartdate;
    }
    public HighQuery getPlanenddate() {
        return planenddate;
    }
    public void setPlanenddate(HighQuery planenddate) {
        this.planenddate = planenddate;
    }
    public HighQuery getGoodsqty() {
        return goodsqty;
    }
    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    public HighQuery getCompletionrate() {
        return completionrate;
    }
    public void setCompletionrate(HighQuery completionrate) {
        this.completionrate = completionrate;
    }
    public HighQuery getBuyerid() {
        return buyerid;
    }
    public void setBuyerid(HighQuery buyerid) {
        this.buyerid = buyerid;
    }
    public HighQuery getMemo() {
        return memo;
    }
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public int compareTo(Object o) {
        return 0;
    }


    /**
     * The names returned here do not follow field declaration order; seqid comes last. A new field
     * needs a matching entry here as well as a getter and setter.
     */
    @Override
    public String[] getAllProperties() {
        return new String [] {
            "agreementid",
            "agreementname",
            "agreementareaid",
            "agreementareasetid",
            "supplyid",
            "agentid",
            "goodsid",
            "agreementqty",
            "plantype",
            "planid",
            "planstartdate",
            "planenddate",
            "goodsqty",
            "completionrate",
            "buyerid",
            "entryid",
            "memo",
            "seqid",
        };
    }


    public String getDescription() {
        return null;
    }
}
