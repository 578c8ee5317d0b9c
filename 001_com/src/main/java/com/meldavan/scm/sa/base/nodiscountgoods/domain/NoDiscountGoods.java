/*
 * Maps one row of table bms_discount_forbidgds: a goods record tied to a business unit, with a
 * start and end date, a use status, a creation date, an input employee and a memo. The stored
 * foreign keys are plain Long columns (entryid, goodsid, inputmanid). The matching Entry, Goods
 * and Employee objects sit in @Transient fields that JPA does not map, so they stay null unless
 * code outside this class sets them. getAllProperties names the flat and dotted property paths
 * read from an instance.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_discount_forbidgds")
public class NoDiscountGoods extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /***
     * 禁止
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_discount_forbidgds_seq")
    @SequenceGenerator(name = "bms_discount_forbidgds_seq", sequenceName = "bms_discount_forbidgds_seq")
    private Long forbidgdsid;// 禁止商品代码

    /**
     * The key is taken from sequence bms_discount_forbidgds_seq by the generator declared on the
     * field, so it is null on a new instance until the persistence provider assigns it at persist
     * time.
     */
    public Long getForbidgdsid() {
        return forbidgdsid;
    }

    public void setForbidgdsid(Long forbidgdsid) {
        this.forbidgdsid = forbidgdsid;
    }

    public NoDiscountGoods() {
        super();
    }

    /**
     * Sets the platform status to EOTConstant.EOTSTATUS_NULL for a new record, which the
     * no-argument constructor does not do.
     */
    public NoDiscountGoods(EOTDefObj eotDefObj) {
        super();

        // 单据状态
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;// 经营单位

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * Not mapped, like entry; the persisted key is goodsid, and the goods.* paths in
     * getAllProperties read through this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;// 商品

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Nothing in this class orders invaliddate against invalidenddate, and either may be null.
     */
    @Column(name = "INVALIDDATE")
    private Date invaliddate;// 开始时间

    public Date getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
    }

    @Column(name = "INVALIDENDDATE")
    private Date invalidenddate;// 结束时间

    public Date getInvalidenddate() {
        return invalidenddate;
    }

    public void setInvalidenddate(Date invalidenddate) {
        this.invalidenddate = invalidenddate;
    }

    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the superclass setter and writes this class's own USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Column(name = "CREDATE")
    private Date credate;;

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * Not mapped either; its JoinColumn pairs the inputmanid column with Employee's employeeId,
     * and the persisted key is the inputmanid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int compareTo(Object arg0) {

        return 0;
    }

    /**
     * Builds a new array on each call; dotted entries such as goods.factory.factoryname walk into
     * the transient Goods, Entry and Employee objects, and eotstatus comes from the superclass,
     * whose setter the EOTDefObj constructor calls.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "forbidgdsid", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname",
                "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "invaliddate",
                "invalidenddate", "entry.entryname", "entry.entryid", "usestatus", "inputMan.employeeId",
                "inputMan.employeeName", "credate", "memo", "eotstatus" };
    }

    public String getDescription() {

        return null;
    }

    @Column
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

}
