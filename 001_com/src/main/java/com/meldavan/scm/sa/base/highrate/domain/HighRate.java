/*
 * Maps one row of BMS_SA_HIGHRATE, which holds a rate record for a customid and goodsid with
 * floorprice, pointrate and discountrate, plus entryid, agentid, inputmanid, credate and usestatus
 * columns. The key comes from the BMS_SA_HIGHRATE_seq sequence, and the other columns are plain
 * scalar fields with getters and setters. The related Customer, Goods, Employee, Entry and Agent
 * objects sit in @Transient fields, so JPA never loads or saves them and they hold only what a
 * caller sets. getAllProperties gives the property names as strings, including dotted paths into
 * those related objects.
 */
package com.meldavan.scm.sa.base.highrate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * highrateid is drawn from BMS_SA_HIGHRATE_seq through the named generator when a new row is
 * persisted, so a new record leaves it null.
 */
@Entity
@Table(name = "BMS_SA_HIGHRATE")
public class HighRate extends EOTEntity {
    private static final long serialVersionUID = 1L;


    /**
     * JPA needs a no-argument constructor to create rows it reads. Unlike the EOTDefObj
     * constructor, this one leaves eotstatus untouched.
     */
    public HighRate() {

    }

    /* 唯一标识id */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_HIGHRATE_seq")
    @SequenceGenerator(name="BMS_SA_HIGHRATE_seq",sequenceName="BMS_SA_HIGHRATE_seq")
    private Long highrateid;

    public Long getHighrateid() {
        return highrateid;
    }

    public void setHighrateid(Long highrateid) {
        this.highrateid = highrateid;
    }

    /* 客户ID */
    @Column(name = "CUSTOMID")
    private Long customid;
    /* 商品ID */
    @Column(name = "GOODSID")
    private Long goodsid;
    /* 最低面值 */
    @Column(name = "FLOORPRICE")
    private BigDecimal floorprice;
    /* 点位 */
    @Column(name = "POINTRATE")
    private BigDecimal pointrate;

    /* 录入人ID */
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    /* 录入日期 */
    @Column(name = "CREDATE")
    private Date credate;

    /* 使用状态 */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /* 折扣 */
    @Column(name = "DISCOUNTRATE")
    private BigDecimal discountrate;

    /*结算方式*/
    @Column(name = "ENTRYID")
    private Long entryid;

    /*职能ID*/
    @Column(name = "AGENTID")
    private Long agentid;

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    @Transient
    @JoinColumn(name = "entryid", referencedColumnName = "entryid")
    private Entry entry;


    @Transient
    @JoinColumn(name = "agentid", referencedColumnName = "agentid")
    private Agent agent;

    @Transient
    @JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
    private Goods goods;

    @Transient
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;

    @Transient
    @JoinColumn(name = "customid", referencedColumnName = "customid")
    private Customer customer;

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * 构造方法
     */
    public HighRate(EOTDefObj eotDefObj) {
        // Calls the EOTEntity constructor first and then marks the new record with EOTSTATUS_NULL,
        // giving it an initial status that the no-argument constructor does not set.
        super();
        // 设置状态初始为未使用
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getCustomid() {
        return customid;
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /* 设置商品ID */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    /* 获得商品ID */
    public Long getGoodsid() {
        return goodsid;
    }

    /* 设置最低面值 */
    public void setFloorprice(BigDecimal floorprice) {
        this.floorprice = floorprice;
    }

    /* 获得最低面值 */
    public BigDecimal getFloorprice() {
        return floorprice;
    }

    /*设置点位*/
    public void setPointrate(BigDecimal pointrate) {
        this.pointrate = pointrate;
    }

    /*获取点位*/
    public BigDecimal getPointrate() {
        return pointrate;
    }

    /*设置录入人ID*/
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    /*获得录入人ID*/
    public Long getInputmanid() {
        return inputmanid;
    }

    /*设置录入日期*/
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /* 获得录入日期 */
    public Date getCredate() {
        return credate;
    }

    /**
     * Overrides the EOTEntity setter so that the value goes into this class's own usestatus field,
     * the one mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /* get state status */
    public Long getUsestatus() {
        return usestatus;
    }

    /*获得和设置折扣率*/
    public void setDiscountrate(BigDecimal discountrate) {
        this.discountrate = discountrate;
    }

    public BigDecimal getDiscountrate() {
        return discountrate;
    }


    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * Returns an empty array rather than null, so a caller can loop over the child ids without a
     * null check.
     */
    public String[] getChildsID() {
        return new String[0];
    }


    public String getDescription() {
        return null;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists property names in a fixed order. Plain names are this class's columns. eotstatus,
     * processinstanceid and wf_status are not declared here and come from EOTEntity. A dotted name
     * such as goods.goodsname reaches a property of the transient related object.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "customid",
                "goodsid",
                "floorprice",
                "pointrate",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "inputmanid",
                "credate",
                "usestatus",
                "discountrate",
                "highrateid",
                "goods.opcode",
                "goods.goodsname",
                "inputMan.employeeName",
                "inputMan.opcode",
                "customer.customopcode",
                "customer.customname",
                "entryid",
                "entry.entryname",
                "agentid",
                "agent.agentopcode",
                "agent.agentname"
        };
    }


    /**
     * A second property list that reaches goods and inputMan through dotted paths, adds company
     * entries, and leaves out customid, entryid, agentid and their related objects.
     */
    public String[] getllPropertiesNew() {
        // The comma after the last element is legal in a Java array initializer and adds no
        // element, so the array has exactly the names listed.
        return new String[]{
                "company.companyid",
                "company.companyname",
                "company.companyopcode",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "floorprice",
                "pointrate",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "usestatus",
                "discountrate",
                "highrateid",
        };

    }


}
