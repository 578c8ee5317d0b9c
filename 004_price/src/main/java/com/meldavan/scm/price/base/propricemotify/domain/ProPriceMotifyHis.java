/*
 * Maps one row of BMS_PR_CUSTOM_MOTIFY_HIS with the same columns, types and accessors as
 * ProPriceMotify, except that it has no adjustment-reason field. Only the scalar columns are
 * persisted; the customer, goods and entry-person objects are @Transient, so the stored links are
 * the plain id fields. Its keys come from its own sequence, independent of the live table's.
 * getAllProperties publishes the same path list minus ajustreason.
 */
package com.meldavan.scm.price.base.propricemotify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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
 * 价格调整单据历史实体
 */
@Entity
@Table(name = "BMS_PR_CUSTOM_MOTIFY_HIS")
public class ProPriceMotifyHis extends EOTEntity {


    private static final long serialVersionUID = 1L;
    /**
     * Null until persisted; new keys come from BMS_PR_CUSTOM_MOTIFY_HIS_seq, so a copied row gets
     * a new pkid unless one is set explicitly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PR_CUSTOM_MOTIFY_HIS_seq")
    @SequenceGenerator(name = "BMS_PR_CUSTOM_MOTIFY_HIS_seq", sequenceName = "BMS_PR_CUSTOM_MOTIFY_HIS_seq")
    private Long pkid;

    /**
     * Transient, so the provider ignores the join on customid; CUSTOMID is written only from the
     * customid field.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Transient as well, so only goodsid reaches the GOODSID column and this object must be filled
     * in by other code.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Transient; the described join from INPUTMANID to employeeid is not applied, and only
     * inputmanid is stored.
     */
    @Transient
    @ManyToOne()
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid", nullable = true)
    private Employee inputMan;


    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    /**
     * No-argument constructor required by JPA for loaded rows; it leaves the inherited status
     * untouched.
     */
    public ProPriceMotifyHis() {
    }

    /**
     * Ignores its EOTDefObj argument and only marks the object with EOTSTATUS_NULL.
     */
    public ProPriceMotifyHis(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 客户
     */
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * 商品
     */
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
     * Plain PRID column; nothing in this class generates or validates it, so callers supply it.
     */
    @Column(name = "PRID")
    private Long prid;

    /**
     * @return 调价id
     */
    public Long getPrid() {
        return this.prid;
    }

    public void setPrid(Long prid) {
        this.prid = prid;
    }

    /**
     * Stored customer key; setCustomer leaves it unchanged, so both must be set to agree.
     */
    @Column(name = "CUSTOMID")
    private Long customid;

    /**
     * @return 客户ID
     */
    public Long getCustomid() {
        return this.customid;
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    /**
     * Stored goods key, kept separately from the transient goods object.
     */
    @Column(name = "GOODSID")
    private Long goodsid;

    /**
     * @return 商品ID
     */
    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    @Column(name = "PRICE")
    private BigDecimal price;

    /**
     * @return 价格
     */
    public BigDecimal getPrice() {
        return this.price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Column(name = "STARTDATE")
    private Date startdate;

    /**
     * @return 开始日期
     */
    public Date getStartdate() {
        return this.startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    @Column(name = "ENDDATE")
    private Date enddate;

    /**
     * @return 结束日期
     */
    public Date getEnddate() {
        return this.enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    /**
     * Stored entry-person key; inputMan is neither derived from nor synchronized with it.
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    /**
     * @return 录入人员ID
     */
    public Long getInputmanid() {
        return this.inputmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    @Column(name = "CREDATE")
    private Date credate;

    /**
     * @return 录入时间
     */
    public Date getCredate() {
        return this.credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * @return 引用状态
     */
    public Long getUsestatus() {
        return this.usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value is kept in this class's USESTATUS field and read
     * back by getUsestatus.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Column(name = "WFUSESTATUS")
    private Long wfusestatus;

    /**
     * @return 工作流还是自定义状态
     */
    public Long getWfusestatus() {
        return this.wfusestatus;
    }

    public void setWfusestatus(Long wfusestatus) {
        this.wfusestatus = wfusestatus;
    }

    @Column(name = "WFPROCESS")
    private Long wfprocess;

    /**
     * @return 工作流状态
     */
    public Long getWfprocess() {
        return this.wfprocess;
    }

    public void setWfprocess(Long wfprocess) {
        this.wfprocess = wfprocess;
    }

    @Column(name = "WFMEMO")
    private String wfmemo;

    /**
     * @return 工作流意见
     */
    public String getWfmemo() {
        return this.wfmemo;
    }

    public void setWfmemo(String wfmemo) {
        this.wfmemo = wfmemo;
    }

    @Column(name = "ENTRYID")
    private Long entryid;

    /**
     * @return 流程实例ID
     */
    public Long getEntryid() {
        return this.entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    @Column(name = "TMPPRICE")
    private BigDecimal tmpprice;

    /**
     * @return 临时价格
     */
    public BigDecimal getTmpprice() {
        return this.tmpprice;
    }

    public void setTmpprice(BigDecimal tmpprice) {
        this.tmpprice = tmpprice;
    }

    @Column(name = "APPROVEFLAG")
    private Long approveflag;

    /**
     * @return 是否审批
     */
    public Long getApproveflag() {
        return this.approveflag;
    }

    public void setApproveflag(Long approveflag) {
        this.approveflag = approveflag;
    }

    @Column(name = "APPROVEID")
    private Long approveid;

    /**
     * @return 审批人ID
     */
    public Long getApproveid() {
        return this.approveid;
    }

    public void setApproveid(Long approveid) {
        this.approveid = approveid;
    }


    /**
     * Always 0: every pair of rows compares equal, so sorting by it keeps the original order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns a fresh array of 23 paths each call; dotted paths go through transient objects that
     * are null unless set.
     */
    public String[] getAllProperties() {
        return new String[]{
                "prid", "customer.customopcode", "customer.customname", "customer.customid", "goods.goodsid", "goods.goodsname", "goods.opcode", "price", "startdate", "enddate", "inputMan.employeeId", "inputMan.employeeName", "credate", "usestatus", "wfusestatus", "wfprocess", "wfmemo", "entry.entryname", "entry.entryid", "tmpprice", "approveflag", "approveid", "pkid"
        };
    }

    /**
     * Always null; no description text is provided.
     */
    public String getDescription() {
        return null;
    }

}
