/*
 * Persists a forbid-sale mapping in table bms_forbid_sales, keyed by a sequence-generated forbidid
 * and holding a creation date, memo, use status and forbid flag. Its links to an entry, a creating
 * employee, a goods set and a customer set are stored as the id columns entryid, inputmanid,
 * goodssetid and customsetid. The matching object fields are @Transient, so the provider neither
 * saves nor loads them, and setters on either side never update the other. getAllProperties
 * exposes the objects through dotted paths.
 */
package com.meldavan.scm.sa.base.samapforbid.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;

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
 * <pre>
 *              文件名：SaMapForbid.java
 *              描述: 映射禁售表
 * </pre>
 */
@Entity
@Table(name = "bms_forbid_sales")
public class SaMapForbid extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Values come from the bms_forbid_sales_seq sequence through the named generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_forbid_sales_seq")
    @SequenceGenerator(name = "bms_forbid_sales_seq", sequenceName = "bms_forbid_sales_seq")
    private Long forbidid;

    /**
     * 返回 属性forbidid的值.
     * @return Long 属性forbidid的值.
     */
    public Long getForbidid() {
        return forbidid;
    }

    /**
     * 设置 属性forbidid的值.
     * @param forbidid
     *            要设置到属性forbidid的值.
     */
    public void setForbidid(Long forbidid) {
        this.forbidid = forbidid;
    }    
    
    /**
     * Persistence providers use this constructor for loaded rows; eotstatus is left as the base
     * class sets it.
     */
    public SaMapForbid() {
        super();
    }
    
    /**
     * The EOTDefObj argument is ignored; the only effect is marking the entity with
     * EOTSTATUS_NULL.
     */
    public SaMapForbid(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
   

    /**
     * 入账点外键
     */
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    
    /**
     * @return entry
     */
    @Deprecated 
    public Entry getEntry() {
        // Returns only what setEntry stored, because the association is transient; loaded rows
        // give null here, while entryid holds the stored link.
        return entry;
    }

    /**
     * @param entry
     *            要设置的 entry
     */
    @Deprecated 
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * 创建时间
     */
    @Column(name = "CREDATE")
    private Date credate;

    /**
     * @return credate
     */
    public Date getCredate() {
        return credate;
    }

    /**
     * @param credate
     *            要设置的 credate
     */
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * 创建人
     */
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
    
    /**
     * @return inputMan
     */
    @Deprecated 
    public Employee getInputMan() {
        // The join names employeeId on the employee side, but the field is transient; inputmanid
        // carries the stored creator id.
        return inputMan;
    }

    /**
     * @param inputMan
     *            要设置的 inputMan
     */
    @Deprecated 
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * 说明
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * @return memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @param memo
     *            要设置的 memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 使用状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * @return usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus
     *            要设置的 usestatus
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // This overrides the EOTEntity setter, so base-type callers write this entity's USESTATUS
        // field.
        this.usestatus = usestatus;
    }

    /**
     * 禁售标志
     */
    @Column(name = "FORBIDFLAG")
    private Long forbidflag;

    /**
     * @return forbidflag
     */
    public Long getForbidflag() {
        return forbidflag;
    }

    /**
     * @param forbidflag
     *            要设置的 forbidflag
     */
    public void setForbidflag(Long forbidflag) {
        this.forbidflag = forbidflag;
    }

    /**
     * 商品集外键
     */
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodssetid", referencedColumnName = "setid")
    private EntryGoodsSet goodsset;

    /**
     * @return goodsset
     */
    @Deprecated 
    public EntryGoodsSet getGoodsset() {
        // Null on loaded rows; goodssetid holds the stored goods set link, which the join would
        // have matched against setid.
        return goodsset;
    }

    /**
     * @param goodsset
     *            要设置的 goodsset
     */
    @Deprecated 
    public void setGoodsset(EntryGoodsSet goodsset) {
        this.goodsset = goodsset;
    }

    /**
     * 客户集外键
     */
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customsetid", referencedColumnName = "setid")
    private CustomSet customset;

    /**
     * @return customset
     */
    @Deprecated 
    public CustomSet getCustomset() {
        // Null on loaded rows; customsetid holds the stored customer set link.
        return customset;
    }

    /**
     * @param customset
     *            要设置的 customset
     */
    @Deprecated 
    public void setCustomset(CustomSet customset) {
        this.customset = customset;
    }

    /**
     * Returns 0 for every argument, so all mappings rank equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 返回实体所有属性的名称.
     * @return String[] 属性名称数组
     * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
     */
    @Override
    public String[] getAllProperties() {
        // Builds a fresh array on every call. The entry, inputMan, goodsset and customset entries
        // read through the transient objects, and the stored ids are never listed under their own
        // names. entry.entryid, goodsset.setid and customset.setid are the same paths
        // SaMapForbidQuery gives its criteria.
        return new String[] { "entry.entryname", "entry.entryid", "credate",
                "inputMan.employeeId", "inputMan.employeeName", "memo",
                "usestatus", "forbidflag", "goodsset.setid",
                "goodsset.setname","goodsset.usestatus","goodsset.setopcode",
                "customset.setid", "customset.usestatus",
                "customset.setname", "customset.setopcode",
                "forbidid"
        };
    }

    /**
     * 返回实体中的描述性属性。用于标识实体的一个字符串，逗号分隔多个属性.
     * @return String 返回实体中的描述性属性。用于标识实体的一个字符串.
     */
    public String getDescription() {
        // Always null: no descriptive property string is offered.
        return null;
    }

    /**
     * 入帐点标识
     * */
    @Column
    private Long entryid;
    
    /**
     * Writes only the stored entry id; the entry object keeps whatever it held.
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }
    /**
     * 创建人标识
     * */
    @Column
    private Long inputmanid;
    
    /**
     * Writes only the stored creator id; inputMan is not touched.
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }
    /**
     * 商品集标识
     * */
    @Column
    private Long goodssetid;
    
    /**
     * Writes only the stored goods set id; goodsset is not touched.
     */
    public void setGoodssetid(Long goodssetid) {
        this.goodssetid = goodssetid;
    }

    public Long getGoodssetid() {
        return goodssetid;
    }
    /**
     * 客户集标识
     * */
    @Column
    private Long customsetid;
    
    /**
     * Writes only the stored customer set id; customset is not touched.
     */
    public void setCustomsetid(Long customsetid) {
        this.customsetid = customsetid;
    }

    public Long getCustomsetid() {
        return customsetid;
    }
}
