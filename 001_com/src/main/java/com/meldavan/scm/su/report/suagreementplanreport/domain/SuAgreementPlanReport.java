/*
 * JPA entity for one row of the bms_su_agreement_plan_report table, holding an agreement's name,
 * quantity, plan type and id, plan period, goods quantity, completion rate and memo. Each related
 * record appears twice. A plain Long id column is persisted, and an association object marked
 * @Transient is ignored by JPA, so it holds a value only when code sets it. The two property lists
 * describe the report through different paths: getAllProperties reaches names through the
 * association objects, while getllPropertiesNew reads several ids straight from the flat columns.
 * seqid comes from a database sequence.
 */
package com.meldavan.scm.su.report.suagreementplanreport.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_su_agreement_plan_report")
public class SuAgreementPlanReport extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * seqid is filled from the database sequence agreement_plan_report_seq when the entity is
     * first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "agreement_plan_report_seq")
    @SequenceGenerator(name = "agreement_plan_report_seq", sequenceName = "agreement_plan_report_seq")
    private Long seqid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    /**
     * JPA needs this no-argument constructor; seqid stays null until the row is persisted.
     */
    public SuAgreementPlanReport() {

    }

    /**
     * The argument is ignored, and seqid is preset to EOTConstant.EOTSTATUS_NULL instead of being
     * left null.
     */
    public SuAgreementPlanReport(EOTDefObj ud) {
        setSeqid(EOTConstant.EOTSTATUS_NULL);
    }

    @Column(name = "AGREEMENTNAME")
    private String agreementname;

    /**
     * agreementqty, goodsqty and completionrate are BigDecimal values; nothing in this class
     * computes completionrate from the quantities, so it holds whatever was loaded or set.
     */
    @Column(name = "AGREEMENTQTY")
    private BigDecimal agreementqty;

    /**
     * plantype and planid are stored as plain numbers with no association attached.
     */
    @Column(name = "PLANTYPE")
    private Long plantype;

    @Column(name = "PLANID")
    private Long planid;

    /**
     * The plan period is held as two independent dates, and no check here keeps planstartdate
     * before planenddate.
     */
    @Column(name = "PLANSTARTDATE")
    private Date planstartdate;

    @Column(name = "PLANENDDATE")
    private Date planenddate;

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    @Column(name = "COMPLETIONRATE")
    private BigDecimal completionrate;

    @Column(name = "MEMO")
    private String memo;

    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Same pattern as goods: supplyer is transient, and the stored key is the supplyid column.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;

    /**
     * agreementarea refers to a Customer by customid, and the key itself is kept in
     * agreementareaid, so an area id is a customer id.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREAID", referencedColumnName = "customid")
    private Customer agreementarea;

    /**
     * agreementareaset refers to a CustomSet by setid, and its key is kept in agreementareasetid.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREASETID", referencedColumnName = "setid")
    private CustomSet agreementareaset;

    /**
     * agent is transient, and its key is kept in the agentid column.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;

    /**
     * buyer is an Employee joined on employeeId, so buyerid holds an employeeId value.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "buyerid", referencedColumnName = "employeeId")
    private Employee buyer;

    /**
     * entry is transient, and its key is kept in the entryid column.
     */
    @Transient
    @javax.persistence.ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * 采购协议
     */

    @Transient
    @javax.persistence.ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agreementid", referencedColumnName = "agreementid")
    private SuAgreement suAgreement = new SuAgreement();

    /**
     * Returns the preset empty SuAgreement until another one is set, so callers get null only if
     * null was set explicitly.
     */
    @Deprecated
    public SuAgreement getSuAgreement() {
        return suAgreement;
    }

    /**
     * Sets the suAgreement property value.
     *
     * @param suAgreement The suAgreement to set.
     * @deprecated
     */
    @Deprecated
    public void setSuAgreement(SuAgreement suAgreement) {
        this.suAgreement = suAgreement;
    }

    /**
     * Gets the agreementname property value.
     *
     * @return agreementname property value.
     */

    public String getAgreementname() {
        return agreementname;
    }

    /**
     * Sets the agreementname property value.
     *
     * @param agreementname The agreementname to set.
     */
    public void setAgreementname(String agreementname) {
        this.agreementname = agreementname;
    }

    /**
     * Gets the agreementqty property value.
     *
     * @return agreementqty property value.
     */
    public BigDecimal getAgreementqty() {
        return agreementqty;
    }

    /**
     * Sets the agreementqty property value.
     *
     * @param agreementqty The agreementqty to set.
     */
    public void setAgreementqty(BigDecimal agreementqty) {
        this.agreementqty = agreementqty;
    }

    /**
     * Gets the plantype property value.
     *
     * @return plantype property value.
     */
    public Long getPlantype() {
        return plantype;
    }

    /**
     * Sets the plantype property value.
     *
     * @param plantype The plantype to set.
     */
    public void setPlantype(Long plantype) {
        this.plantype = plantype;
    }

    /**
     * Gets the planid property value.
     *
     * @return planid property value.
     */
    public Long getPlanid() {
        return planid;
    }

    /**
     * Sets the planid property value.
     *
     * @param planid The planid to set.
     */
    public void setPlanid(Long planid) {
        this.planid = planid;
    }

    /**
     * Gets the planstartdate property value.
     *
     * @return planstartdate property value.
     */
    public Date getPlanstartdate() {
        return planstartdate;
    }

    /**
     * Sets the planstartdate property value.
     *
     * @param planstartdate The planstartdate to set.
     */
    public void setPlanstartdate(Date planstartdate) {
        this.planstartdate = planstartdate;
    }

    /**
     * Gets the planenddate property value.
     *
     * @return planenddate property value.
     */
    public Date getPlanenddate() {
        return planenddate;
    }

    /**
     * Sets the planenddate property value.
     *
     * @param planenddate The planenddate to set.
     */
    public void setPlanenddate(Date planenddate) {
        this.planenddate = planenddate;
    }

    /**
     * Gets the goodsqty property value.
     *
     * @return goodsqty property value.
     */
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    /**
     * Sets the goodsqty property value.
     *
     * @param goodsqty The goodsqty to set.
     */
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * Gets the completionrate property value.
     *
     * @return completionrate property value.
     */
    public BigDecimal getCompletionrate() {
        return completionrate;
    }

    /**
     * Sets the completionrate property value.
     *
     * @param completionrate The completionrate to set.
     */
    public void setCompletionrate(BigDecimal completionrate) {
        this.completionrate = completionrate;
    }

    /**
     * Gets the memo property value.
     *
     * @return memo property value.
     */
    public String getMemo() {
        return memo;
    }

    /**
     * Sets the memo property value.
     *
     * @param memo The memo to set.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }


    /**
     * The association getters return only what a setter stored, because their fields are
     * transient; the persisted keys are read through getGoodsid and the other Long id getters.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    /**
     * Sets the goods property value.
     *
     * @param goods The goods to set.
     * @deprecated
     */
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    /**
     * Sets the supplyer property value.
     *
     * @param supplyer The supplyer to set.
     * @deprecated
     */
    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    /**
     * getAgreementarea yields a Customer whose customid corresponds to agreementareaid.
     */
    @Deprecated
    public Customer getAgreementarea() {
        return agreementarea;
    }

    /**
     * Sets the agreementarea property value.
     *
     * @param agreementarea The agreementarea to set.
     * @deprecated
     */
    @Deprecated
    public void setAgreementarea(Customer agreementarea) {
        this.agreementarea = agreementarea;
    }

    @Deprecated
    public CustomSet getAgreementareaset() {
        return agreementareaset;
    }

    /**
     * Sets the agreementareaset property value.
     *
     * @param agreementareaset The agreementareaset to set.
     * @deprecated
     */
    @Deprecated
    public void setAgreementareaset(CustomSet agreementareaset) {
        this.agreementareaset = agreementareaset;
    }

    @Deprecated
    public Agent getAgent() {
        return agent;
    }

    /**
     * Sets the agent property value.
     *
     * @param agent The agent to set.
     * @deprecated
     */
    @Deprecated
    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    @Deprecated
    public Employee getBuyer() {
        return buyer;
    }

    /**
     * Sets the buyer property value.
     *
     * @param buyer The buyer to set.
     * @deprecated
     */
    @Deprecated
    public void setBuyer(Employee buyer) {
        this.buyer = buyer;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    /**
     * Sets the entry property value.
     *
     * @param entry The entry to set.
     * @deprecated
     */
    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * Returns 0 for every argument, so all reports compare equal, and a stable sort such as
     * Collections.sort leaves them in their incoming order.
     */
    public int compareTo(Object o) {
        return 0;
    }



    /**
     * Names and descriptive fields are reached through the transient association objects, for
     * example goods.goodsname, agreementarea.customname and buyer.employeeName, so they resolve
     * only when those objects have been set.
     */
    public String[] getAllProperties() {

        return new String[]{
                "agreementname",
                "goods.goodsid",
                "goods.goodsname",
                "goods.goodstype",
                "goods.prodarea",
                "agreementarea.customname",
                "agreementarea.customid",
                "agreementareaset.setname",
                "agreementareaset.setid",
                "supplyer.supplyid",
                "supplyer.supplyname",
                "suAgreement.agreementid",
                "agreementqty",
                "plantype",
                "planid",
                "agent.agentid",
                "agent.agentname",
                "planstartdate",
                "planenddate",
                "goodsqty",
                "completionrate",
                "buyer.employeeName",
                "buyer.employeeId",
                "memo",
                "seqid",
                "entry.entryid",
                "entry.entryname"

        };
    }

    /**
     * Compared with getAllProperties, this list reads agreementid, agreementareaid,
     * agreementareasetid and buyerid from the flat columns instead of through suAgreement,
     * agreementarea, agreementareaset and buyer. It also adds supplyer.supplyopcode and
     * goods.opcode, and drops the goods type, production area and area names. The trailing comma
     * after seqid is legal in a Java array initializer.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "agreementid",
                "agreementname",
                "agreementareaid",
                "agreementareasetid",
                "supplyer.supplyid",
                "supplyer.supplyname",
                "supplyer.supplyopcode",
                "agent.agentid",
                "agent.agentname",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "agreementqty",
                "plantype",
                "planid",
                "planstartdate",
                "planenddate",
                "goodsqty",
                "completionrate",
                "buyerid",
                "entry.entryname",
                "entry.entryid",
                "memo",
                "seqid",
        };
    }

    /**
     * No description text is provided, so callers always receive null.
     */
    public String getDescription() {
        return null;
    }

    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    @Column
    private Long supplyid;

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return this.supplyid;
    }

    /**
     * agreementareaid matches the AGREEMENTAREAID join column named on agreementarea and holds a
     * customid.
     */
    @Column
    private Long agreementareaid;

    public void setAgreementareaid(Long agreementareaid) {
        this.agreementareaid = agreementareaid;
    }

    public Long getAgreementareaid() {
        return this.agreementareaid;
    }

    @Column
    private Long agreementareasetid;

    public void setAgreementareasetid(Long agreementareasetid) {
        this.agreementareasetid = agreementareasetid;
    }

    public Long getAgreementareasetid() {
        return this.agreementareasetid;
    }

    @Column
    private Long agentid;

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    public Long getAgentid() {
        return this.agentid;
    }

    /**
     * buyerid holds an employeeId, matching the column that the buyer join references.
     */
    @Column
    private Long buyerid;

    public void setBuyerid(Long buyerid) {
        this.buyerid = buyerid;
    }

    public Long getBuyerid() {
        return this.buyerid;
    }

    @Column
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    /**
     * agreementid is the persisted agreement key; no code in this class keeps the transient
     * suAgreement object in step with it.
     */
    @Column
    private Long agreementid;

    public void setAgreementid(Long agreementid) {
        this.agreementid = agreementid;
    }

    public Long getAgreementid() {
        return this.agreementid;
    }

}
