/*
 * Maps one detail row in BD_SUPPLYER_DTL, linking a supplier through supplyid and a goods item
 * through goodsid and carrying unit, base and back prices as BigDecimal. The key comes from
 * BD_SUPPLYER_DTL_seq. The sugoods field carries association annotations but is also @Transient.
 * The provider therefore never stores or loads it, and goodsid stays the persisted link. It
 * overrides the same EOTEntity hooks as the header. It declares no child forms, and its property
 * list adds sugoods.* paths for goods columns.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;

import java.math.BigDecimal;
import java.util.Date;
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

/**
 * SuSupplyerDtl entity.
 */
@Entity
@Table(name = "BD_SUPPLYER_DTL")
public class SuSupplyerDtl extends EOTEntity {

    /**
     * Null until save draws a value from BD_SUPPLYER_DTL_seq.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BD_SUPPLYER_DTL_seq")
    @SequenceGenerator(name = "BD_SUPPLYER_DTL_seq", sequenceName = "BD_SUPPLYER_DTL_seq")
    private Long supplydtlid;

    public Long getSupplydtlid() {
        return supplydtlid;
    }

    public void setSupplydtlid(Long supplydtlid) {
        this.supplydtlid = supplydtlid;
    }

    /**
     * Plain column value with no join, so the supplier row it refers to is neither loaded nor
     * checked.
     */
    @Column(name = "SUPPLYID")
    private Long supplyid;

    /**
     * The persisted goods reference; the sugoods field below is not kept in step with it by this
     * class.
     */
    @Column(name = "GOODSID")
    private Long goodsid;

    /**
     * BigDecimal keeps decimal prices exact, so 0.10 plus 0.20 sums to 0.30 with no binary
     * rounding.
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    @Column(name = "BASEPRICE")
    private BigDecimal baseprice;

    @Column(name = "BACKPRICE")
    private BigDecimal backprice;

    @Column(name = "INPUTMANID")
    private Long inputmanid;

    @Column(name = "CREDATE")
    private Date credate;

    @Column(name = "MEMO")
    private String memo;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    @Column(name = "ENTRYID")
    private Long entryid;



    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor JPA needs to create instances from rows.
     */
    public SuSupplyerDtl() {
    }

    /**
     * Sets eotstatus to EOTConstant.EOTSTATUS_NULL; the argument is not read here.
     */
    public SuSupplyerDtl(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    @Transient  //不建外键
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private SuGoods sugoods;
    public SuGoods getSugoods() {
        return sugoods;
    }

    public void setSugoods(SuGoods sugoods) {
        this.sugoods = sugoods;
    }
    /**
     * Setting supplyid only changes this row's stored link; the header row is not touched.
     */
    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return this.supplyid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getUnitprice() {
        return this.unitprice;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public BigDecimal getBaseprice() {
        return this.baseprice;
    }

    public void setBackprice(BigDecimal backprice) {
        this.backprice = backprice;
    }

    public BigDecimal getBackprice() {
        return this.backprice;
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

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Overrides the setter from EOTEntity, so a status set through the base type lands in this
     * field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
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

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }


    //M1.增加处理逻辑
    public  List<EOTEntity> getChildDataByFormId(String childFormId){

        return null;
    }

    //M0.子待办获取增加判断(固定不动)
    public String[] getChildsID(){
        // No child forms, which matches getChildDataByFormId returning null for every id.
        return new String[]{};
    }

    //M2.增加比较逻辑,实现比较接口
    public int compareTo(Object o) {
        return 0;
    }


    @Override
    public String[] getAllProperties() {
        // The sugoods.* paths read through the sugoods field, which is null unless setSugoods has
        // been called, so on a freshly loaded row they lead to no value.
        return new String[] { "supplyid", "goodsid", "unitprice", "baseprice",
                "backprice", "inputmanid", "credate", "memo", "usestatus",
                "confirmmanid", "confirmdate", "entryid","supplydtlid",
                "sugoods.goodsname", "sugoods.goodsopcode",
                "sugoods.goodstype", "sugoods.medicinetye",
                "sugoods.packname", "sugoods.material",
                "sugoods.factorycode", "sugoods.factoryname"};
    }

    //M1.增加处理逻辑

    public String getDescription(){
        return null;
    }

    /**
     * Paths such as goods.goodsname and supplyer.supplyname name objects this class does not hold;
     * here they are only strings.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "supplyer.supplyid","supplyer.supplyname",
                "supplyer.supplyopcode","goods.goodsid","goods.goodsname",
                "goods.opcode","unitprice", "baseprice", "backprice",
                "inputMan.employeeId", "inputMan.employeeName",
                "credate", "memo", "usestatus", "confirmMan.employeeId",
                "confirmMan.employeeName", "confirmdate",
                "eotstatus", "processinstanceid", "wf_status",
                "entry.entryname", "entry.entryid","supplydtlid" };
    }
}
