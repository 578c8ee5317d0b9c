/*
 * Maps one row of LP_SA_HIGH_PRICE: a price record for a product (goodsid) with policy, discount,
 * formula and base value, who entered and confirmed it and when, and an optional customer and
 * contact. Only the scalar column fields are persisted. goods, lpcustomer and lpcustomeremp are
 * @Transient holders filled through their setters, and getAllProperties names paths into them. The
 * id is drawn from the LP_SA_HIGH_PRICE_seq sequence on insert and is also exposed to the platform
 * through getEOTId.
 */
package com.meldavan.scm.pub.lp.sahighprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 表名: LP_SA_HIGH_PRICE
 */
@Entity
@Table(name = "LP_SA_HIGH_PRICE")
public class LpSahighprice extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; it stays null until the entity is saved, when the sequence generator assigns
     * it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_SA_HIGH_PRICE_seq")
    @SequenceGenerator(name = "LP_SA_HIGH_PRICE_seq", sequenceName = "LP_SA_HIGH_PRICE_seq")

    private Long sahighpriceid;

    public Long getSahighpriceid() {
        return sahighpriceid;
    }

    public void setSahighpriceid(Long sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }

    /**
     * No-argument constructor JPA uses to build loaded rows; unlike the EOTDefObj constructor it
     * leaves eotstatus at whatever EOTEntity sets.
     */
    public LpSahighprice() {
    }

    /**
     * Exposes the sequence id as the platform-wide id, so it is null for an unsaved instance.
     */
    @Override
    public Long getEOTId() {
        return getSahighpriceid();
    }

    /**
     * This record has no child forms: any form id yields null, while getChildsID below returns an
     * empty array rather than null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Reports every pair as equal, so a stable sort over these entities keeps their incoming
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Foreign key to the product; this column is the stored link, while the goods object below is
     * not stored.
     */
    @Column(name = "GOODSID")
    private Long goodsid;	//产品ID
    @Column(name = "POLICY")
    private BigDecimal policy;	//政府定价
    @Column(name = "DISCOUNT")
    private BigDecimal discount;	//折扣
    @Column(name = "USESTATUS")
    private Long usestatus;	//业务状态
    @Column(name = "INPUTMANID")
    private Long inputmanid;	//录入人
    @Column(name = "CREDATE")
    private Date credate;	//创建日期
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;	//确认人
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;	//确认日期
    @Column(name = "MEMO")
    private String memo;	//备注
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods; //产品

    /**
     * customid and employeeid are plain key columns; the matching lpcustomer and lpcustomeremp
     * objects are held separately below.
     */
    @Column(name = "CUSTOMID")
    private Long customid;	//客商id
    @Column(name = "EMPLOYEEID")
    private Long employeeid;	//	联系人id
    /**
     * Like goods, not persisted; it is set only through setLpcustomer and not synchronised with
     * customid.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private LpCustomer lpcustomer;

    /**
     * Not persisted either; set only through setLpcustomeremp, independently of employeeid.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "employeeid")
    private LpCustomerEmp lpcustomeremp;
    @Column(name = "FORMULA")
    private String formula; //计算公式
    @Column(name = "ZFDATE")
    private Date zfdate; //作废日期
    @Column(name = "BASEDATA")
    private BigDecimal basedata; //基础数据值

    public BigDecimal getBasedata() {
        return basedata;
    }

    public void setBasedata(BigDecimal basedata) {
        this.basedata = basedata;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Long getCustomid() {
        return customid;
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Date getZfdate() {
        return zfdate;
    }

    public void setZfdate(Date zfdate) {
        this.zfdate = zfdate;
    }

    public Long getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
    }

    public LpCustomer getLpcustomer() {
        return lpcustomer;
    }

    public void setLpcustomer(LpCustomer lpcustomer) {
        this.lpcustomer = lpcustomer;
    }

    public LpCustomerEmp getLpcustomeremp() {
        return lpcustomeremp;
    }

    public void setLpcustomeremp(LpCustomerEmp lpcustomeremp) {
        this.lpcustomeremp = lpcustomeremp;
    }

    public void setGoodsid(Long goodsid) {

        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setPolicy(BigDecimal policy) {

        this.policy = policy;
    }

    public BigDecimal getPolicy() {
        return this.policy;
    }

    public void setDiscount(BigDecimal discount) {

        this.discount = discount;
    }

    public BigDecimal getDiscount() {
        return this.discount;
    }

    /**
     * Overrides the EOTEntity setter and stores the value in this class's own usestatus field,
     * which is the one mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {

        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setInputmanid(Long inputmanid) {

        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    public void setCredate(Date credate) {

        this.credate = credate;
    }

    public Date getCredate() {
        return this.credate;
    }

    public void setConfirmmanid(Long confirmmanid) {

        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return this.confirmmanid;
    }

    public void setConfirmdate(Date confirmdate) {

        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return this.confirmdate;
    }

    public void setMemo(String memo) {

        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }


    public String getDescription() {
        return null;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    /**
     * Ignores its argument and only marks the new instance with EOTConstant.EOTSTATUS_NULL; the id
     * and all column fields stay null.
     */
    public LpSahighprice(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Property paths in a fixed order: the table's own fields first, then dotted paths into the
     * transient goods (down to goods.factory.factoryname), lpcustomer and lpcustomeremp, and
     * finally formula, zfdate and basedata. The dotted paths can only reach values once those
     * objects have been set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "goodsid"
                , "policy"
                , "discount"
                , "usestatus"
                , "inputmanid"
                , "credate"
                , "confirmmanid"
                , "confirmdate"
                , "memo"
                , "wf_status"
                , "sahighpriceid"
                , "goods.goodsname"
                , "goods.opcode"
                , "goods.goodstype"
                , "goods.goodsunit"
                , "goods.factory.factoryname"
                , "customid"
                , "employeeid"
                , "lpcustomer.customopcode"
                , "lpcustomer.customname"
                , "lpcustomeremp.employeename"
                , "formula"
                , "zfdate"
                , "basedata"
        };
    }

    /**
     * A separate path list, not an override: it reaches the product through goods.goodsid instead
     * of goodsid and adds eotstatus and processinstanceid.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"goods.goodsid"
                , "goods.goodsname"
                , "goods.opcode"
                , "policy"
                , "discount"
                , "usestatus"
                , "inputMan.employeeId"
                , "inputMan.employeeName"
                , "credate"
                , "confirmMan.employeeId"
                , "confirmMan.employeeName"
                , "confirmdate"
                , "memo"
                , "eotstatus"
                , "processinstanceid"
                , "wf_status"
                , "sahighpriceid"
        };
    }
}
