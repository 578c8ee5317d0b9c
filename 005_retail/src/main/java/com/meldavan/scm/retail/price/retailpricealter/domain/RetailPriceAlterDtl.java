/*
 * Maps one item row of a retail price change to table NGPCS_PR_ALTER_DTL, holding a goods id, a
 * price id, a price unit, and the price before (fromprice) and after (toprice). The parent
 * document is stored only as the PRALTERID column. The RetailPriceAlter, Goods and PriceType
 * fields are transient and hold only what callers set, and several property paths read through
 * them. As a leaf of the document tree, the row reports no child form ids and no child data.
 */
package com.meldavan.scm.retail.price.retailpricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.List;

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

@Entity
@Table(name = "NGPCS_PR_ALTER_DTL")
public class RetailPriceAlterDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;
    	/**
    	 * Primary key, produced by the generator backed by the NGPCS_PR_ALTER_DTL_seq sequence.
    	 */
    	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_PR_ALTER_DTL_seq")
	@SequenceGenerator(name = "NGPCS_PR_ALTER_DTL_seq", sequenceName ="NGPCS_PR_ALTER_DTL_seq")
	private Long pralterdtlid;		
		
    	/**
    	 * Id of the owning RetailPriceAlter. This column, not the transient retailPriceAlter
    	 * field, is what ties the row to its document.
    	 */
    	@Column(name="PRALTERID")
	private Long pralterid;
	
    	@Column(name="GOODSID")
	private Long goodsid;
	
    	@Column(name="PRICEUNIT")
	private String priceunit;
	
    	@Column(name="PRICEID")
	private Long priceid;
	
    	/**
    	 * Price before the change; toprice below holds the new price. BigDecimal keeps the decimal
    	 * value exact instead of rounding it to binary.
    	 */
    	@Column(name="FROMPRICE")
	private BigDecimal fromprice;
	
    	@Column(name="TOPRICE")
	private BigDecimal toprice;
	
    	@Column(name="MEMO")
	private String memo;
    	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "pralterid", referencedColumnName = "pralterid")
	private RetailPriceAlter retailPriceAlter;
	/**
	 * Transient like retailPriceAlter; goodsid is the stored link. The goods.* property paths read
	 * through this field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
    	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="priceid")
	private PriceType priceType;
	
	public void setPralterdtlid(Long pralterdtlid) {
			this.pralterdtlid = pralterdtlid;
	}

	public Long getPralterdtlid() {
			return this.pralterdtlid;
	}
	
    	public RetailPriceAlterDtl() {
	}

    	/**
    	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL, which the no-argument
    	 * constructor leaves alone.
    	 */
    	public RetailPriceAlterDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public PriceType getPriceType() {
		return priceType;
	}

	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	public RetailPriceAlter getRetailPriceAlter() {
		return this.retailPriceAlter;
	}

	public void setRetailPriceAlter(RetailPriceAlter retailPriceAlter) {
		this.retailPriceAlter = retailPriceAlter;
	}
	public void setPralterid(Long pralterid) {
			this.pralterid = pralterid;
	}

	public Long getPralterid() {
			return this.pralterid;
	}

	public void setGoodsid(Long goodsid) {
			this.goodsid = goodsid;
	}

	public Long getGoodsid() {
			return this.goodsid;
	}

	public void setPriceunit(String priceunit) {
			this.priceunit = priceunit;
	}

	public String getPriceunit() {
			return this.priceunit;
	}

	public void setPriceid(Long priceid) {
			this.priceid = priceid;
	}

	public Long getPriceid() {
			return this.priceid;
	}

	public void setFromprice(BigDecimal fromprice) {
			this.fromprice = fromprice;
	}

	public BigDecimal getFromprice() {
			return this.fromprice;
	}

	public void setToprice(BigDecimal toprice) {
			this.toprice = toprice;
	}

	public BigDecimal getToprice() {
			return this.toprice;
	}

	public void setMemo(String memo) {
			this.memo = memo;
	}

	public String getMemo() {
			return this.memo;
	}

	
	/**
	 * Always returns null, because an item row has no child forms; this matches the empty array
	 * from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId)
	{
		return null;
	}
	
    	public int compareTo(Object obj) {
        return 0;
    }

    	/**
    	 * Property names for this row. The dotted names reach through priceType and goods, down to
    	 * goods.factory.factoryname, so their values come from those transient fields rather than
    	 * from stored columns.
    	 */
    	@Override
	public String[] getAllProperties() {
		return new String[] { "pralterid", "goodsid", "priceunit", "priceid", "fromprice", "toprice", "memo", "eotstatus", "processinstanceid", "wf_status", "pralterdtlid", "priceType.opcode", "priceType.pricename", "goods.currencyname", "goods.goodstype", "goods.goodsname", "goods.opcode", "goods.prodarea", "goods.factory.factoryid", "goods.factory.factoryname" };
	}

	/**
	 * A second property list, which reads the goods and price type ids through the objects
	 * (goods.goodsid, priceType.priceid) instead of the goodsid and priceid columns.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "pralterid", "goods.goodsid", "goods.goodsname", "goods.opcode", "priceunit", "priceType.opcode", "priceType.pricename", "priceType.priceid", "fromprice",
				"toprice", "memo", "eotstatus", "processinstanceid", "wf_status", "pralterdtlid" };

	}

	public String[] getChildsID() {
		return new String[] {};
	}
	public String getDescription()
	{
	    return null;
	}
}
