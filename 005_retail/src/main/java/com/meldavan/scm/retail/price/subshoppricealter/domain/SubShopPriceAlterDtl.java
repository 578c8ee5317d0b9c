/*
 * Maps one price line of an adjustment document to table NGPCS_PR_ALTER_DTL: a goods item, a price
 * type, a unit, and the price before and after the change. The line belongs to a header through
 * the stored pralterid column and, in memory, through subShopPriceAlter. goods and priceType are
 * likewise @Transient companions of goodsid and priceid that supply names and codes for the
 * display paths in getAllProperties. The line has no child collections, so getChildsID is empty
 * and getChildDataByFormId returns null.
 */
package com.meldavan.scm.retail.price.subshoppricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
* 移动端价格调整单明细
*/
@Entity
@Table(name = "NGPCS_PR_ALTER_DTL")
public class SubShopPriceAlterDtl extends EOTEntity {

    /**
     * 移动端价格调整单明细序列化
     */
    private static final long serialVersionUID = 1L;

    /**
    * 移动端价格调整单明细ID
	*/
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_PR_ALTER_DTL_seq")
    @SequenceGenerator(name = "NGPCS_PR_ALTER_DTL_seq", sequenceName = "NGPCS_PR_ALTER_DTL_seq")
    private java.lang.Long pralterdtlid;

    /**
     * Filled from sequence NGPCS_PR_ALTER_DTL_seq when the line is persisted, separately from the
     * header's own sequence.
     */
    public java.lang.Long getPralterdtlid() {
        return pralterdtlid;
    }

    public void setPralterdtlid(java.lang.Long pralterdtlid) {
        this.pralterdtlid = pralterdtlid;
    }

    
    /**
    * 移动端价格调整单ID
	*/
    @Column(name = "PRALTERID")
    private java.lang.Long pralterid;
    
    /**
    * 商品ID
	*/
    @Column(name = "GOODSID")
    private java.lang.Long goodsid;
    


    /**
    * 计量单位
	*/
    @Column(name = "PRICEUNIT")
    private String priceunit;
    
    /**
    * 价格类型
	*/
    @Column(name = "PRICEID")
    private java.lang.Long priceid;
    
    /**
    * 原价
	*/
    @Column(name = "FROMPRICE")
    private BigDecimal fromprice;
    
    /**
    * 调整后价格
	*/
    @Column(name = "TOPRICE")
    private BigDecimal toprice;

    
    /**
    * 备注
	*/
    @Column(name = "MEMO")
    private String memo;
    

    /**
     * 关联表
     * 关联表移动端价格调整单_field
	*/
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "pralterid", referencedColumnName = "pralterid")
    private SubShopPriceAlter subShopPriceAlter;


    // Begin===================================
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;


    /**
     * Returns only the object set through setGoods; it is not looked up from goodsid.
     */
    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }


    /**
     * Transient like goods. Setting it does not update priceid, which is the value stored in
     * PRICEID.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }
    // End===================================


    // default constructor
    public SubShopPriceAlterDtl() {
    }
    
    //add set default property code
    public SubShopPriceAlterDtl(EOTDefObj eotDefObj) {
        // Ignores its argument and sets eotstatus to EOTConstant.EOTSTATUS_NULL, the same default
        // the header's matching constructor applies.
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    

    // get&set *subShopPriceAlter* begin
    public SubShopPriceAlter getSubShopPriceAlter() {
        return subShopPriceAlter;
    }

    /**
     * Only the in-memory link changes; pralterid keeps its old value. A line moved to another
     * header also needs setPralterid with that header's getPralterid, or the stored row still
     * points at the old header.
     */
    public void setSubShopPriceAlter(SubShopPriceAlter subShopPriceAlter) {
        this.subShopPriceAlter = subShopPriceAlter;
    }
    // get&set *subShopPriceAlter* end


    //移动端价格调整单ID
    public void setPralterid(java.lang.Long pralterid) {
        this.pralterid = pralterid;
    }
    
    public java.lang.Long getPralterid() {
        return pralterid;
    }
    
    //商品ID
    public void setGoodsid(java.lang.Long goodsid) {
        this.goodsid = goodsid;
    }
    
    public java.lang.Long getGoodsid() {
        return goodsid;
    }
    

    //计量单位
    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }
    
    public java.lang.String getPriceunit() {
        return priceunit;
    }
    
    //价格类型
    public void setPriceid(java.lang.Long priceid) {
        this.priceid = priceid;
    }
    
    public java.lang.Long getPriceid() {
        return priceid;
    }
    
    //原价
    public void setFromprice(BigDecimal fromprice) {
        // BigDecimal keeps the scale it is given, so 11.8 and 11.80 are unequal under equals but
        // compare as 0 with compareTo. Use compareTo when checking whether fromprice and toprice
        // differ.
        this.fromprice = fromprice;
    }
    
    public BigDecimal getFromprice() {
        return fromprice;
    }
    
    //调整后价格
    public void setToprice(BigDecimal toprice) {
        // Nothing here ties toprice to fromprice. A line from 12.50 to 11.80 and one from 11.80 to
        // 12.50 are stored alike, and the direction of the change is read only from the two
        // values.
        this.toprice = toprice;
    }
    
    public BigDecimal getToprice() {
        return toprice;
    }
    
    //备注
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public java.lang.String getMemo() {
        return memo;
    }
    

    /**
     * Always null, since a detail line owns no child forms; getChildsID accordingly returns an
     * empty array.
     */
    public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[] {
        };
    }

    /**
     * Always 0, so detail lines keep their input order under a stable sort.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * Includes paths such as goods.factory.factoryname that go two objects deep. These are reached
     * through the transient goods field, so they reflect only the object passed to setGoods.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "pralterid", "goodsid", "priceunit", "priceid", "fromprice", "toprice", "memo", "eotstatus", "processinstanceid", "wf_status", "pralterdtlid",
                "priceType.opcode",
                "priceType.pricename",
                "goods.currencyname",
                "goods.goodstype",
                "goods.goodsname",
                "goods.opcode",
                "goods.prodarea",
                "goods.factory.factoryid",
                "goods.factory.factoryname"
        };
    }

    public String[] getllPropertiesNew() {
        return new String[] { "pralterid", "goods.goodsid", "goods.goodsname", "goods.opcode", "priceunit", "priceType.opcode", "priceType.pricename", "priceType.priceid", "fromprice", "toprice", "memo", "eotstatus", "processinstanceid", "wf_status", "pralterdtlid" };
    }

    public String getDescription() {
        return null;
    }

}
