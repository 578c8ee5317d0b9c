/*
 * Persists one agreement default record as a row of bms_su_agreement_defaultrecord, keyed by a
 * database sequence and holding the agreement name, agreed and delivered quantities, completion
 * rate, plan window, compensation amount and memos. Links to the agreement, goods, supplier, area,
 * area set, agent, buyer and entry are stored only as plain Long id columns. The matching object
 * fields are @Transient, so JPA neither saves nor loads them, and callers must fill them
 * separately. Two property-name arrays describe the record to the platform: one uses dotted paths
 * through those object fields, the other mostly uses the flat ids. getEOTId exposes the sequence
 * key as the platform identity.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.domain;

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

/**
 * 协议违约记录 create sequence agreement_defaultrecord_seq;
 */
@Entity
@Table(name = "bms_su_agreement_defaultrecord")
public class AgreementDefaultRecord extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * The key comes from the agreement_defaultrecord_seq database sequence, so it stays null on a
     * new object until JPA persists it; the sequence must exist in the schema under exactly that
     * name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "agreement_defaultrecord_seq")
    @SequenceGenerator(name = "agreement_defaultrecord_seq", sequenceName = "agreement_defaultrecord_seq")
    private Long seqid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    /**
     * No-argument constructor that JPA needs to build instances when reading rows; every field
     * except suAgreement starts null, including seqid.
     */
    public AgreementDefaultRecord() {
        super();
    }

    /**
     * Builds a blank record and stores EOTConstant.EOTSTATUS_NULL in seqid instead of leaving it
     * null as the no-argument constructor does.
     */
    public AgreementDefaultRecord(EOTDefObj eotDefObj) {
        super();
        this.setSeqid(EOTConstant.EOTSTATUS_NULL);
    }

    @Column(name = "AGREEMENTNAME")
    private String agreementname;
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agreementid", referencedColumnName = "agreementid")
    private SuAgreement suAgreement = new SuAgreement();
    @Column(name = "AGREEMENTQTY")
    private BigDecimal agreementqty;
    @Column(name = "PLANTYPE")
    private Long plantype;
    @Column(name = "PLANID")
    private Long planid;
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
    @Column(name = "COMPENSATIONMONEY")
    private BigDecimal compensationMoney;
    @Column(name = "COMPENSATIONMONEYMEMO")
    private String compensationmoneymemo;

    public String getCompensationmoneymemo() {
        return compensationmoneymemo;
    }

    public void setCompensationmoneymemo(String compensationmoneymemo) {
        this.compensationmoneymemo = compensationmoneymemo;
    }

    public BigDecimal getCompensationMoney() {
        return compensationMoney;
    }

    public void setCompensationMoney(BigDecimal compensationMoney) {
        this.compensationMoney = compensationMoney;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public String getAgreementname() {
        return agreementname;
    }

    public void setAgreementname(String agreementname) {
        this.agreementname = agreementname;
    }

    public BigDecimal getAgreementqty() {
        return agreementqty;
    }

    public void setAgreementqty(BigDecimal agreementqty) {
        this.agreementqty = agreementqty;
    }

    public Long getPlantype() {
        return plantype;
    }

    public void setPlantype(Long plantype) {
        this.plantype = plantype;
    }

    public Long getPlanid() {
        return planid;
    }

    public void setPlanid(Long planid) {
        this.planid = planid;
    }

    public Date getPlanstartdate() {
        return planstartdate;
    }

    public void setPlanstartdate(Date planstartdate) {
        this.planstartdate = planstartdate;
    }

    public Date getPlanenddate() {
        return planenddate;
    }

    public void setPlanenddate(Date planenddate) {
        this.planenddate = planenddate;
    }

    public BigDecimal getCompletionrate() {
        return completionrate;
    }

    public void setCompletionrate(BigDecimal completionrate) {
        this.completionrate = completionrate;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;
    /**
     * Names customid as the referenced column of Customer, the same path the query class filters
     * on; the persisted counterpart is agreementareaid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREAID", referencedColumnName = "customid")
    private Customer agreementarea;
    /**
     * Refers to the customer set through its setid column; only agreementareasetid is stored.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREASETID", referencedColumnName = "setid")
    private CustomSet agreementareaset;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;
    /**
     * The buyer is an Employee matched on employeeId; only the buyerid column is stored.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "buyerid", referencedColumnName = "employeeId")
    private Employee buyer;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * Deprecated accessor for the transient agreement object. It neither reads nor updates
     * agreementid, so the two can disagree, and only agreementid reaches the database.
     */
    @Deprecated
    public SuAgreement getSuAgreement() {
        return suAgreement;
    }

    /**
     * Replacing the agreement object leaves agreementid untouched; call setAgreementid as well if
     * the stored link must change.
     */
    @Deprecated
    public void setSuAgreement(SuAgreement suAgreement) {
        this.suAgreement = suAgreement;
    }

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    @Deprecated
    public Customer getAgreementarea() {
        return agreementarea;
    }

    @Deprecated
    public void setAgreementarea(Customer agreementarea) {
        this.agreementarea = agreementarea;
    }

    @Deprecated
    public CustomSet getAgreementareaset() {
        return agreementareaset;
    }

    @Deprecated
    public void setAgreementareaset(CustomSet agreementareaset) {
        this.agreementareaset = agreementareaset;
    }

    @Deprecated
    public Agent getAgent() {
        return agent;
    }

    @Deprecated
    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    @Deprecated
    public Employee getBuyer() {
        return buyer;
    }

    @Deprecated
    public void setBuyer(Employee buyer) {
        this.buyer = buyer;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    /**
     * Use status of the record, persisted in USESTATUS.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter, so code that sets the status through the base type writes
     * this mapped field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * Treats every pair of records as equal, so a stable sort by this comparison keeps a list in
     * its existing order.
     */
    public int compareTo(Object compareTarget) {
        return 0;
    }

    /**
     * Lists properties by dotted paths into the transient objects, such as goods.goodsname, plus
     * the plain columns. A path like supplyer.supplyname has a value only when that object has
     * been filled in. A new array is built on each call, so callers may change it.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"agreementname", "goods.goodsid", "goods.goodsname",
            "suAgreement.agreementid", "goods.goodstype", "goods.prodarea",
            "agreementarea.customname", "agreementarea.customid",
            "agreementareaset.setname", "agreementareaset.setid", "usestatus",
            "supplyer.supplyid", "supplyer.supplyname",
            "compensationmoneymemo", "agreementqty", "plantype", "planid",
            "agent.agentid", "agent.agentname", "planstartdate",
            "planenddate", "goodsqty", "completionrate", "buyer.employeeName",
            "buyer.employeeId", "memo", "seqid", "entry.entryid",
            "entry.entryname", "compensationMoney"};
    }

    /**
     * Alternative list that mixes flat id columns (agreementid, agreementareaid,
     * agreementareasetid, buyerid) with dotted supplier, agent and goods paths. It includes opcode
     * fields that getAllProperties lacks, and leaves out usestatus, the compensation fields and
     * entry.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
            "agreementid", "agreementname", "agreementareaid",
            "agreementareasetid", "supplyer.supplyid", "supplyer.supplyname",
            "supplyer.supplyopcode", "agent.agentid", "agent.agentname","goods.goodsid", "goods.goodsname",
            "goods.opcode", "agreementqty", "plantype",
            "planid", "planstartdate", "planenddate", "goodsqty",
            "completionrate", "buyerid", "memo", "seqid"};
    }

    /**
     * Returns no description text for the record.
     */
    public String getDescription() {
        return null;
    }

    /**
     * The platform identity is the sequence key, so it is null for an unsaved record built with
     * the no-argument constructor.
     */
    @Override
    public Long getEOTId() {
        return getSeqid();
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
     * Persisted agreement key that the transient suAgreement join also names; this field, not
     * suAgreement, is what gets stored.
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
