/*
 * Holds one price row of bms_entry_goods_price for a combination of entry, goods and price type,
 * with price, grade, use status, discount and a reference price under a second price type. The
 * links that are actually persisted are the plain id columns entryid, goodsid, priceid and
 * refrencepriceid. The matching Entry, Goods and PriceType object fields carry @Transient, so the
 * persistence provider neither loads nor writes them, and only callers fill them. getAllProperties
 * names dotted paths through those object fields. Every instance compares as equal and the
 * description is null.
 */
package com.meldavan.scm.price.base.entrygoodsprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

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
@Table(name = "bms_entry_goods_price")
public class EntryGoodsPrice extends EOTEntity {

    private static final long serialVersionUID = 1L;
// ******************************************************* 成员变量 *******************************************************//

    @Id
    @GeneratedValue(
            strategy = GenerationType.AUTO,
            generator = "bms_entry_goods_price_seq")
    @SequenceGenerator(
            name = "bms_entry_goods_price_seq",
            sequenceName = "bms_entry_goods_price_seq")
    private Long enpriceid;

    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    @Transient
    private Entry entry;

    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    @Transient
    private Goods goods;

    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    @Transient
    private PriceType priceType;

    @Column(name = "PRICE")
    private BigDecimal price;

    @Column(name = "GRADE")
    private Long grade;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "DISCOUNT")
    private BigDecimal discount;

    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "refrencepriceid", referencedColumnName = "priceid")
    @Transient
    private PriceType refrencePriceType;
    @Column(name = "REFRENCEPRICE")
    private BigDecimal refrenceprice;

    @Column
    private Long entryid;
    @Column
    private Long goodsid;
    @Column
    private Long priceid;
    @Column
    private Long refrencepriceid;

    public Long getEnpriceid() {
        return enpriceid;
    }

    public void setEnpriceid(Long enpriceid) {
        this.enpriceid = enpriceid;
    }

    public EntryGoodsPrice() {
    }

    /**
     * The argument is never read. The only difference from the no-argument constructor is that
     * eotstatus is set to EOTSTATUS_NULL.
     */
    public EntryGoodsPrice(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Returns the transient object only; the persisted id comes from getEntryid.
     */
    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public PriceType getPriceType() {
        return priceType;
    }

    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getGrade() {
        return grade;
    }

    public void setGrade(Long grade) {
        this.grade = grade;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter, so the value is stored in this class's own field mapped to
     * USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    @Deprecated
    public PriceType getRefrencePriceType() {
        return refrencePriceType;
    }

    @Deprecated
    public void setRefrencePriceType(PriceType refrencePriceType) {
        this.refrencePriceType = refrencePriceType;
    }

    public BigDecimal getRefrenceprice() {
        return refrenceprice;
    }

    public void setRefrenceprice(BigDecimal refrenceprice) {
        this.refrenceprice = refrenceprice;
    }

    /**
	 * 实体之间不区分先后顺序
	 */
	public int compareTo(Object enity) {
		// Every pair compares as equal, so a stable sort such as Collections.sort driven by this
		// method leaves rows in their input order.
		return 0;
	}
	

    /**
     * 显示所有的列名称
     * @return 返回所有列的名称
     */
    @Override
    public String[] getAllProperties() {
        // Most paths go through the transient entry, goods, goods.factory, priceType and
        // refrencePriceType objects, so their nested values exist only when those objects have
        // been set. The raw id columns such as entryid are not listed; enpriceid and eotstatus are
        // the only identity and state entries.
        return new String[]{"eotstatus","entry.entryid","entry.entryname","goods.goodsid","goods.goodsname",
     "goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea",
     "goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","priceType.opcode",
     "priceType.pricename","priceType.priceid","price","grade","usestatus","discount",
     "refrencePriceType.opcode","refrencePriceType.pricename","refrencePriceType.priceid","refrenceprice"
     ,"enpriceid"
        };
    }

    /**
     * 无描述
     */
    public String getDescription() {
		// There is no description text, so this always returns null.
		return null;
	}

    /**
     * Setting entryid does not touch the entry object, and setEntry does not change entryid. The
     * same holds for goodsid, priceid and refrencepriceid, so callers must keep each pair in step.
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setPriceid(Long priceid) {
        this.priceid = priceid;
    }

    public Long getPriceid() {
        return priceid;
    }

    public void setRefrencepriceid(Long refrencepriceid) {
        this.refrencepriceid = refrencepriceid;
    }

    public Long getRefrencepriceid() {
        return refrencepriceid;
    }
}
