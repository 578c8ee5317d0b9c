/*
 * Maps one row of table BMS_SABUSIINFO_DTL_INFO as a JPA entity. Each row holds a set of prices
 * and rebate amounts for a combination of customer, goods, agent, entry and supplier ids. Apart
 * from plain accessors, the class answers the framework hooks inherited from EOTEntity.
 * getAllProperties lists the stored property names. getllPropertiesNew lists a wider set that
 * reaches into related objects through dotted paths. The child-data, ordering and description
 * hooks return empty, null or neutral values.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfo表
*/
@Entity
@Table(name = "BMS_SABUSIINFO_DTL_INFO")
public class SabusiinfodtlInfo extends EOTEntity {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SABUSIINFO_DTL_INFO_seq")
    @SequenceGenerator(name = "BMS_SABUSIINFO_DTL_INFO_seq", sequenceName = "BMS_SABUSIINFO_DTL_INFO_seq")
    private Long sahighpriceid; //业务流程建立子表ID

    /**
     * The related ids are kept as plain Long column values with no mapped association. Loading a
     * row therefore brings only the numbers, not the customer, goods, agent, entry or supplier
     * records.
     */
    @Column(name = "CUSTOMID")
    private Long customid; //客户ID

    @Column(name = "GOODSID")
    private Long goodsid; //商品ID

    @Column(name = "AGENTID")
    private Long agentid; //代理商ID

    @Column(name = "ENTRYID")
    private Long entryid; //主体ID

    /**
     * agentname and agentid are separate columns with independent setters. Nothing in this class
     * keeps the name in step with the id, and the same holds for supplyname and supplyid.
     */
    @Column(name = "AGENTNAME")
    private String agentname; //代理商名称

    @Column(name = "SUPPLYID")
    private Long supplyid; //供应商ID

    @Column(name = "SUPPLYNAME")
    private String supplyname; //供应商

    /**
     * Every amount field is a BigDecimal that starts as null. Nothing here sets a default or
     * derives one amount from another, so any calculation across them happens outside this class.
     */
    @Column(name = "BIDPRICE")
    private BigDecimal bidprice; //中标原价

    @Column(name = "SALESPRICE")
    private BigDecimal salesprice; //销售最低价

    @Column(name = "BACKMONEY")
    private BigDecimal backmoney; //返利金额

    @Column(name = "BACKSCALE")
    private BigDecimal backscale; //返利比例

    @Column(name = "BASEPRICE")
    private BigDecimal baseprice; //固定基价

    @Column(name = "HIGHMONEY")
    private BigDecimal highmoney; //激励提成金额

    @Column(name = "TAXESUNIT")
    private BigDecimal taxesunit; //固定的税费

    @Column(name = "BACKPRICE")
    private BigDecimal backprice; //客户终端返利价

    public Long getSahighpriceid() {
        return sahighpriceid;
    }

    public void setSahighpriceid(Long sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }

    /**
     * JPA needs a no-argument constructor to build instances when loading rows. This one leaves
     * the framework status fields as the superclass sets them.
     */
    public SabusiinfodtlInfo() {
        super();
    }

    /**
     * Unlike the no-argument constructor, this one marks the instance with EOTSTATUS_NULL right
     * after construction.
     */
    public SabusiinfodtlInfo(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    //--------------------Getter&Setter--------------------------------

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    public Long getAgentid() {
        return agentid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return supplyid;
    }

    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }

    public String getSupplyname() {
        return supplyname;
    }

    public void setBidprice(BigDecimal bidprice) {
        this.bidprice = bidprice;
    }

    public BigDecimal getBidprice() {
        return bidprice;
    }

    public void setSalesprice(BigDecimal salesprice) {
        this.salesprice = salesprice;
    }

    public BigDecimal getSalesprice() {
        return salesprice;
    }

    public void setBackmoney(BigDecimal backmoney) {
        this.backmoney = backmoney;
    }

    public BigDecimal getBackmoney() {
        return backmoney;
    }

    public void setBackscale(BigDecimal backscale) {
        this.backscale = backscale;
    }

    public BigDecimal getBackscale() {
        return backscale;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public BigDecimal getBaseprice() {
        return baseprice;
    }

    public void setHighmoney(BigDecimal highmoney) {
        this.highmoney = highmoney;
    }

    public BigDecimal getHighmoney() {
        return highmoney;
    }

    public void setTaxesunit(BigDecimal taxesunit) {
        this.taxesunit = taxesunit;
    }

    public BigDecimal getTaxesunit() {
        return taxesunit;
    }

    public void setBackprice(BigDecimal backprice) {
        this.backprice = backprice;
    }

    public BigDecimal getBackprice() {
        return backprice;
    }

    //--------------------Override Method--------------------------- 
    
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Returns null for every form id, not an empty list. A caller must treat null as meaning
        // there are no children.
        return null;
    }

    public String[] getChildsID() {
        // An empty array, not null. Code looping over child ids simply does nothing for this
        // entity.
        return new String[] {};
    }

    public int compareTo(Object arg0) {
        // Returns 0 for every argument, so all rows compare as equal. A stable sort such as
        // Collections.sort keeps them in their existing order.
        return 0;
    }

    public String[] getAllProperties() {
        // The names must match property names exactly. They are the 15 mapped fields followed by
        // eotstatus, processinstanceid, wf_status and the id sahighpriceid, 19 in all. The last
        // four are not declared as fields here except sahighpriceid. A new mapped field has to be
        // added here, and to the matching list in SabusiinfodtlInfoQuery, to take part in this
        // list.
        return new String[] { "customid",
                              "goodsid",
                              "agentid",
                              "entryid",
                              "agentname",
                              "supplyid",
                              "supplyname",
                              "bidprice",
                              "salesprice",
                              "backmoney",
                              "backscale",
                              "baseprice",
                              "highmoney",
                              "taxesunit",
                              "backprice", "eotstatus",
                              "processinstanceid",
                              "wf_status","sahighpriceid" };
    }
    public String[] getllPropertiesNew() {
        // This list has 27 entries in place of 19. The five id fields are replaced by 13 dotted
        // paths under customer, goods, agent, entry and supplyer, which the inline notes mark as
        // virtual and not saved. This class declares no properties with those prefixes. The
        // remaining ten stored fields and the four status and id names follow unchanged.
        return new String[] { 
                              "customer.customopcode", // 客户opcode, virtual,non save property
                              "customer.customname",  // 客户名称 virtual,non save property
                              "customer.customid", // 客户id, virtual,non save property
                              "goods.goodsid", // 商品ID virtual,non save property
                              "goods.goodsname",  // 商品名称 virtual,non save property
                              "goods.opcode", // 商品opcode, virtual,non save property
                              "agent.agentid",        // 代理商ID , virtual,non save property
                              "agent.agentname",       // 代理商名称 virtual,non save property
                              "entry.entryname",       // 主体名称 virtual,non save property
                              "entry.entryid",         // 主体ID virtual,non save property
                              "agentname", 
                              "supplyer.supplyid", //供应商id virtual,non save property
                              "supplyer.supplyname", // 供应商名称 virtual,non save property
                              "supplyer.supplyopcode", // 供应商的编码 virtual,non save property
                              "supplyname",                             
                              "bidprice", 
                              "salesprice", 
                              "backmoney", 
                              "backscale", 
                              "baseprice",
                              "highmoney",
                              "taxesunit", 
                              "backprice", "eotstatus",
                              "processinstanceid",
                              "wf_status" ,"sahighpriceid" };
    }
    public String getDescription() {
        // No description text is provided; the method returns null.
        return null;
    }

}
