/*
 * Holds one rebate line of a supply agreement as a JPA entity mapped to bms_single_rebate,
 * carrying the planned quantity, rebate rule, mode, number and memo. The keys to the rebate goods
 * and to the owning agreement are kept in the plain Long columns rebategoodsid and agreementid.
 * The Goods and SuAgreement objects beside them are marked @Transient, so JPA neither loads nor
 * saves them. The platform base class reaches the fields through the property path arrays and the
 * child hooks, and this row declares no child forms of its own.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.List;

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
@Table(name = "bms_single_rebate")
public class SingleRebate extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * The key comes from the database sequence bms_single_rebate_seq through the generator of the
     * same name; with GenerationType.AUTO the provider chooses how to use that generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_single_rebate_seq")
    @SequenceGenerator(name = "bms_single_rebate_seq", sequenceName = "bms_single_rebate_seq")
    private Long seqid;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public SingleRebate(){

    }
    /**
     * Starts the row with seqid -1 rather than null, so a row built this way carries a non-null
     * key before any sequence value is assigned.
     */
    public SingleRebate(EOTDefObj eotDefObj){

        setSeqid(-1L);

    }
    /**
     * 计划数量
     */
    @Column(name = "TASKNUMBER")
    private BigDecimal tasknumber;

    public BigDecimal getTasknumber() {
        return tasknumber;
    }

    public void setTasknumber(BigDecimal tasknumber) {
        this.tasknumber = tasknumber;
    }

    /**
     * 返利品名
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "REBATEGOODSID", referencedColumnName = "goodsid")
    private Goods rebateGoods;

    @Deprecated
    public Goods getRebateGoods() {
        return rebateGoods;
    }

    @Deprecated
    public void setRebateGoods(Goods rebateGoods) {
        this.rebateGoods = rebateGoods;
    }

    /**
     * 返利规则
     */
    @Column(name = "REBATERULES")
    private Long rebaterules;

    public Long getRebaterules() {
        return rebaterules;
    }

    public void setRebaterules(Long rebaterules) {
        this.rebaterules = rebaterules;
    }

    /**
     * 返利方式
     */
    @Column(name = "REBATEMODE")
    private Long rebatemode;

    public Long getRebatemode() {
        return rebatemode;
    }

    public void setRebatemode(Long rebatemode) {
        this.rebatemode = rebatemode;
    }

    /**
     * 产品比例/返利金额
     */
    @Column(name = "REBATENUMBER")
    private java.math.BigDecimal rebatenumber;

    public BigDecimal getRebatenumber() {
        return rebatenumber;
    }

    public void setRebatenumber(BigDecimal rebatenumber) {
        this.rebatenumber = rebatenumber;
    }

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns null for every form id, since this row has no child lists to hand out.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> details = null;

        return details;
    }

    /**
     * An empty array rather than null, so a caller looping over child ids does nothing for this
     * row.
     */
    public String[] getChildsID() {
        String[] ids = {};
        return ids;
    }

    /**
     * All handling of the child list for the given form id is left to the base class
     * implementation.
     */
    @Override
    public void distributeChild(String childFormId) {
        List list = (List) this.getChilds().get(childFormId);

        super.distributeChild(childFormId);
    }

    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agreementid",referencedColumnName = "agreementid")
    private SuAgreement suAgreement = new SuAgreement();

    @Deprecated
    public SuAgreement getSuAgreement() {
        return suAgreement;
    }

    @Deprecated
    public void setSuAgreement(SuAgreement suAgreement) {
        this.suAgreement = suAgreement;
    }

    /**
     * Returns 0 for any argument, so all rows compare as equal and a stable sort keeps their
     * existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

        /**
         * Dotted entries reach into the rebateGoods object; a new array is built on every call, so
         * a caller may change it without affecting later calls.
         */
        @Override
    public String[] getAllProperties() {
        String[] properties = {"rebateGoods.goodsid","rebaterules", "rebatemode", "rebatenumber","memo","seqid","rebateGoods.goodsid",
        "rebateGoods.goodsname","rebateGoods.opcode","tasknumber","rebateGoods.goodstype","rebateGoods.goodsunit","rebateGoods.prodarea"};
        return properties;
    }

    /**
     * A second fixed list of property paths, also rebuilt on each call.
     */
    public String[] getllPropertiesNew(){
        String[] properties = {"goods.goodsid","goods.goodsname","goods.opcode", "rebatefrequency", "rebatemode", "rebatenumber","memo","seqid"};
        return properties;
    }

    public String getDescription() {
        return null;
    }

    @Column
    private java.lang.Long rebategoodsid;
    public void setRebategoodsid(java.lang.Long rebategoodsid) {
        this.rebategoodsid = rebategoodsid;
    }
    
    public java.lang.Long getRebategoodsid() {
        return this.rebategoodsid;
    }
    /**
     * Stored key of the owning agreement, the same column named by the transient suAgreement join.
     */
    @Column
    private java.lang.Long agreementid;
    public void setAgreementid(java.lang.Long agreementid) {
        this.agreementid = agreementid;
    }
    
    public java.lang.Long getAgreementid() {
        return this.agreementid;
    } 

}
