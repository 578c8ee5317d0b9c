/*
 * Maps one gift-goods policy row of table bms_pres_goods_policy. A row pairs a goods quantity with
 * a gift quantity, holds a start and end date, and carries confirm, invalidate, input and modify
 * stamps. Only the plain fields and the Long id fields near the end are persisted. The Employee,
 * Goods, Company and Entry fields are @Transient, so JPA neither loads nor writes them, and they
 * hold only what code sets in memory. The Long ids (comfrimmanid, goodsid, companyid and the rest)
 * are the stored links, and they must be set for a saved row to reference anything.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * 赠品策略
 * <br>
 */
@Entity
@Table(name = "bms_pres_goods_policy")
public class SaSinPresGoodsPolicy extends EOTEntity
{

    /** 序列化唯一ID */
    private static final long serialVersionUID = 1L;

    /** 策略ID */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_goods_policy_seq")
    @SequenceGenerator(
        name = "bms_pres_goods_policy_seq",
         sequenceName = "bms_pres_goods_policy_seq")
    private Long policyid;

    /**
     * Key taken from sequence bms_pres_goods_policy_seq through GenerationType.AUTO; the field is
     * null on a new object until the provider assigns it or a caller sets it.
     */
    public Long getPolicyid()
    {
        return policyid;
    }

    public void setPolicyid(Long policyid)
    {
        this.policyid = policyid;
    }

    /**
     * 构造方法
     */
    public SaSinPresGoodsPolicy()
    {
        // Leaves eotstatus as the superclass constructor sets it, unlike the EOTDefObj
        // constructor, which forces EOTSTATUS_NULL.
        super();
    }

    /**
     * 构造方法
     *
     * @param eotDefObj EOTDefObj
     */
    public SaSinPresGoodsPolicy(EOTDefObj eotDefObj)
    {
        super();
        // Runs after super(), so EOTConstant.EOTSTATUS_NULL replaces whatever status the
        // superclass constructor left.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * Always returns 0, so a policy compares equal to any object, even one of another type;
     * sorting by this method cannot distinguish policies.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    @Override
    public String[] getAllProperties()
    {
        // Dotted entries such as goods.factory.factoryname read through the @Transient relation
        // objects, while plain names match persisted fields above; the stored Long id fields are
        // not listed. A property is reported only once its name is added here.
        return new String[] {
            "comfrimMan.employeeId",
            "comfrimMan.employeeName",
            "comfrimdate",
            "memo",
            "invaliddate",
            "invalidMan.employeeId",
            "invalidMan.employeeName",
            "usestatus",
            "presgoodsqty",
            "goodsqty",
            "goods.goodsid",
            "goods.goodsname",
            "goods.opcode",
            "goods.currencyname",
            "goods.goodsunit",
            "goods.goodstype",
            "goods.prodarea",
            "goods.factory.factoryname",
            "goods.factory.factoryid",
            "presgoods.goodsid",
            "presgoods.goodsname",
            "presgoods.opcode",
            "presgoods.currencyname",
            "presgoods.goodsunit",
            "presgoods.goodstype",
            "presgoods.prodarea",
            "presgoods.factory.factoryname",
            "presgoods.factory.factoryid",
            "modifydate",
            "modifyMan.employeeId",
            "modifyMan.employeeName",
            "inputMan.employeeId",
            "inputMan.employeeName",
            "credate",
            "enddate",
            "startdate",
            "typeid",
            "company.companyid",
            "company.companyname",
            "company.companyopcode",
            "entry.entryname",
            "entry.entryid",
            "policyid",
            "eotstatus"};
    }

    /** 确认人 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "comfrimmanid", referencedColumnName = "employeeId")
    private Employee comfrimMan;

    @Deprecated
    public Employee getComfrimMan()
    {
        return this.comfrimMan;
    }

    @Deprecated
    public void setComfrimMan(Employee comfrimMan)
    {
        this.comfrimMan = comfrimMan;
    }

    /** 确认日期 */
    @Column(name = "COMFRIMDATE")
    private Date comfrimdate;

    public Date getComfrimdate()
    {
        return this.comfrimdate;
    }

    public void setComfrimdate(Date comfrimdate)
    {
        this.comfrimdate = comfrimdate;
    }

    /** 备注 */
    @Column(name = "MEMO")
    private String memo;

    public String getMemo()
    {
        return this.memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    /** 失效日期 */
    @Column(name = "INVALIDDATE")
    private Date invaliddate;

    public Date getInvaliddate()
    {
        return this.invaliddate;
    }

    public void setInvaliddate(Date invaliddate)
    {
        this.invaliddate = invaliddate;
    }

    /** 失效人 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
    private Employee invalidMan;

    @Deprecated
    public Employee getInvalidMan()
    {
        return this.invalidMan;
    }

    @Deprecated
    public void setInvalidMan(Employee invalidMan)
    {
        this.invalidMan = invalidMan;
    }

    /** 使用状态 */
    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus()
    {
        return this.usestatus;
    }

    /**
     * Overrides the superclass setter and stores into this class's own USESTATUS-mapped field,
     * which getUsestatus reads.
     */
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }

    /** 赠品数量(单位) */
    @Column(name = "PRESGOODSQTY")
    private BigDecimal presgoodsqty;

    /**
     * No null, sign or scale check is made here or in the setter, so any BigDecimal, including
     * null, is stored as given.
     */
    public BigDecimal getPresgoodsqty()
    {
        return this.presgoodsqty;
    }

    public void setPresgoodsqty(BigDecimal presgoodsqty)
    {
        this.presgoodsqty = presgoodsqty;
    }

    /** 商品数量(单位) */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    public BigDecimal getGoodsqty()
    {
        return this.goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty)
    {
        this.goodsqty = goodsqty;
    }

    /** 赠品 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "presgoodsid", referencedColumnName = "goodsid")
    private Goods presgoods;

    @Deprecated
    public Goods getPresgoods()
    {
        return this.presgoods;
    }

    @Deprecated
    public void setPresgoods(Goods presgoods)
    {
        this.presgoods = presgoods;
    }

    /** 商品 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Returns the goods object only if it was set in memory; the persisted value is goodsid, so
     * replacing this object alone changes nothing stored.
     */
    @Deprecated
    public Goods getGoods()
    {
        return this.goods;
    }

    @Deprecated
    public void setGoods(Goods goods)
    {
        this.goods = goods;
    }

    /** 修改日期 */
    @Column(name = "MODIFYDATE")
    private Date modifydate;

    public Date getModifydate()
    {
        return this.modifydate;
    }

    public void setModifydate(Date modifydate)
    {
        this.modifydate = modifydate;
    }

    /** 修改人 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "modifymanid", referencedColumnName = "employeeId")
    private Employee modifyMan;

    @Deprecated
    public Employee getModifyMan()
    {
        return this.modifyMan;
    }

    @Deprecated
    public void setModifyMan(Employee modifyMan)
    {
        this.modifyMan = modifyMan;
    }

    /** 录入日期 */
    @Column(name = "CREDATE")
    private Date credate;

    public Date getCredate()
    {
        return this.credate;
    }

    public void setCredate(Date credate)
    {
        this.credate = credate;
    }

    /** 录入人 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    @Deprecated
    public Employee getInputMan()
    {
        return this.inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan)
    {
        this.inputMan = inputMan;
    }

    /** 结束日期 */
    @Column(name = "ENDDATE")
    private Date enddate;

    public Date getEnddate()
    {
        return this.enddate;
    }

    public void setEnddate(Date enddate)
    {
        this.enddate = enddate;
    }

    /** 开始日期 */
    @Column(name = "STARTDATE")
    private Date startdate;

    public Date getStartdate()
    {
        return this.startdate;
    }

    public void setStartdate(Date startdate)
    {
        this.startdate = startdate;
    }

    /** 类型 */
    @Column(name = "TYPEID")
    private Long typeid;

    /**
     * Stored as a raw Long with no range check; this class gives its values no fixed meaning.
     */
    public Long getTypeid()
    {
        return this.typeid;
    }

    public void setTypeid(Long typeid)
    {
        this.typeid = typeid;
    }

    /** 客商 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;

    @Deprecated
    public Company getCompany()
    {
        return this.company;
    }

    @Deprecated
    public void setCompany(Company company)
    {
        this.company = company;
    }

    /** 组织 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Deprecated
    public Entry getEntry()
    {
        return this.entry;
    }

    @Deprecated
    public void setEntry(Entry entry)
    {
        this.entry = entry;
    }

    /**
     * @return 实体描述
     */
    public String getDescription()
    {
        // Always returns null, so anything that shows an entity description gets null for a
        // policy.
        return null;
    }

    @Column
    private Long comfrimmanid;

    public void setComfrimmanid(Long comfrimmanid)
    {
        this.comfrimmanid = comfrimmanid;
    }

    public Long getComfrimmanid()
    {
        return this.comfrimmanid;
    }

    @Column
    private Long invalidmanid;

    public void setInvalidmanid(Long invalidmanid)
    {
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid()
    {
        return this.invalidmanid;
    }

    /**
     * Persisted gift-goods key; setPresgoods does not touch it, so set both when the in-memory
     * object and the stored row must agree.
     */
    @Column
    private Long presgoodsid;

    public void setPresgoodsid(Long presgoodsid)
    {
        this.presgoodsid = presgoodsid;
    }

    public Long getPresgoodsid()
    {
        return this.presgoodsid;
    }

    /**
     * Persisted goods key, kept apart from the goods object; no code here keeps the two in step.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid)
    {
        this.goodsid = goodsid;
    }

    public Long getGoodsid()
    {
        return this.goodsid;
    }

    @Column
    private Long modifymanid;

    public void setModifymanid(Long modifymanid)
    {
        this.modifymanid = modifymanid;
    }

    public Long getModifymanid()
    {
        return this.modifymanid;
    }

    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid)
    {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid()
    {
        return this.inputmanid;
    }

    /**
     * Persisted company key; getAllProperties reports company.companyid from the object, not this
     * field.
     */
    @Column
    private Long companyid;

    public void setCompanyid(Long companyid)
    {
        this.companyid = companyid;
    }

    public Long getCompanyid()
    {
        return this.companyid;
    }

    /**
     * Persisted organisation key and the last stored link; like the others, it is a nullable Long
     * with no check.
     */
    @Column
    private Long entryid;

    public void setEntryid(Long entryid)
    {
        this.entryid = entryid;
    }

    public Long getEntryid()
    {
        return this.entryid;
    }

}
