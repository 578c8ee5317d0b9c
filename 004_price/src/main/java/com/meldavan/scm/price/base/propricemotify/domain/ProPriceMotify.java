/*
 * Holds one price-adjustment row of table BMS_PR_CUSTOM_MOTIFY, mapped by JPA annotations on
 * private fields. Only the scalar columns are persisted: customer and goods ids, price and
 * temporary price, start and end dates, entry person and time, status, workflow and approval
 * fields. The customer, goods and entry-person objects are @Transient, so the persistence provider
 * neither loads nor stores them, and other code must fill them in. Every accessor is a plain get
 * or set with no checks, so nulls pass straight through.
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
 * 价格调整单据实体
 */
@Entity
@Table(name = "BMS_PR_CUSTOM_MOTIFY")
public class ProPriceMotify extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key, null until first persisted; the generator named here is bound to the database
     * sequence BMS_PR_CUSTOM_MOTIFY_seq, so keys for new rows are drawn from that sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PR_CUSTOM_MOTIFY_seq")
    @SequenceGenerator(name = "BMS_PR_CUSTOM_MOTIFY_seq", sequenceName = "BMS_PR_CUSTOM_MOTIFY_seq")
    private Long pkid;

    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Transient like customer, so GOODSID is stored only through goodsid and this object must be
     * set by the caller.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Also transient; the join it describes would match INPUTMANID to the employee's employeeid
     * column, but only inputmanid is persisted.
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
     * JPA needs this no-argument constructor to build loaded rows; it leaves the inherited status
     * as EOTEntity sets it.
     */
    public ProPriceMotify() {
    }

    /**
     * The EOTDefObj argument is never read; the only effect, unlike the no-argument constructor,
     * is marking the object with EOTSTATUS_NULL.
     */
    public ProPriceMotify(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Column(name = "ajustreason")
    private String ajustreason;

    /**
     * @return 调价理由
     */
    public String getAjustreason() {
        return ajustreason;
    }

    /**
     * @param ajustreason 调价理由
     */
    public void setAjustreason(String ajustreason) {
        this.ajustreason = ajustreason;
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
     * Persisted customer key and the only stored link to a customer, because setCustomer does not
     * touch it.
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
     * Persisted goods key, independent of the transient goods object, so a new row needs both set
     * to agree.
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
     * Stored entry-person key; getInputMan is not derived from it and setInputMan does not change
     * it.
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
     * Overrides the EOTEntity setter so the value lands in this class's USESTATUS field, which
     * getUsestatus reads back.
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
     * Always returns 0, so any two instances compare equal and a stable sort by this method leaves
     * the input order unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on each call, so callers may change it freely. Dotted entries are paths
     * through the transient customer, goods and inputMan objects, which stay null unless set.
     * ajustreason appears here but not in ProPriceMotifyHis's list.
     */
    public String[] getAllProperties() {
        return new String[]{
                "prid", "customer.customopcode", "customer.customname", "customer.customid", "goods.goodsid", "goods.goodsname", "goods.opcode", "price", "startdate", "enddate", "inputMan.employeeId", "inputMan.employeeName", "credate", "usestatus", "wfusestatus", "wfprocess", "wfmemo", "entry.entryname", "entry.entryid", "tmpprice", "approveflag", "approveid", "pkid", "ajustreason"
        };
    }

    /**
     * Always null; this entity supplies no description text.
     */
    public String getDescription() {
        return null;
    }

}
