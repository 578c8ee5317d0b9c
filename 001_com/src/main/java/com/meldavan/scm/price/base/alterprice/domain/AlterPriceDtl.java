/*
 * Holds one detail line of a price adjustment in table bms_pr_alter_dtl: a goods item, a price
 * type, and the old and new prices. The header, price type and goods are each kept twice. One copy
 * is a @Transient object that JPA does not persist; the other is one of the id columns alterdocid,
 * priceid and goodsid declared at the end. AlterPrice.distributeChild gathers these lines into its
 * list, and setParentEntity links each line back to its header object.
 */
package com.meldavan.scm.price.base.alterprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
 * price调整单明细
 */
@Entity
@Table(name = "bms_pr_alter_dtl")
public class AlterPriceDtl extends EOTEntity {

	public AlterPriceDtl() {
	}

	/**
	 * Ignores its argument and only marks the new line with EOTSTATUS_NULL.
	 */
	public AlterPriceDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pr_alter_dtl_seq")
	@SequenceGenerator(name = "bms_pr_alter_dtl_seq", sequenceName = "bms_pr_alter_dtl_seq")
	private Long alterdtlid;

	public Long getAlterdtlid() {
		return alterdtlid;
	}

	public void setAlterdtlid(Long alterdtlid) {
		this.alterdtlid = alterdtlid;
	}

	/**
	 * Starts as an empty AlterPrice, so getAlterPrice returns an object even before
	 * setParentEntity runs. The persisted link is the alterdocid column field, not this object.
	 */
	@Transient

	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "alterdocid", referencedColumnName = "alterdocid")
	private AlterPrice alterPrice = new AlterPrice();

	@Deprecated
	public AlterPrice getAlterPrice() {
		return alterPrice;
	}

	@Deprecated
	public void setAlterPrice(AlterPrice alterPrice) {
		this.alterPrice = alterPrice;
	}

	/**
	 * Price type being adjusted; only priceid is stored.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;

	@Deprecated
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	/**
	 * Goods whose price changes; only goodsid is stored.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Price before the adjustment; BigDecimal holds decimal amounts exactly.
	 */
	@Column(name = "FROMPRICE")
	private BigDecimal fromprice;
	/**
	 * Price after the adjustment.
	 */
	@Column(name = "TOPRICE")
	private BigDecimal toprice;
	@Column(name = "ALTERREASON")
	private String alterreason;
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "PRINTLINE")
	private Long printline;

	public BigDecimal getFromprice() {
		return fromprice;
	}

	public void setFromprice(BigDecimal fromprice) {
		this.fromprice = fromprice;
	}

	public BigDecimal getToprice() {
		return toprice;
	}

	public void setToprice(BigDecimal toprice) {
		this.toprice = toprice;
	}

	public String getAlterreason() {
		return alterreason;
	}

	public void setAlterreason(String alterreason) {
		this.alterreason = alterreason;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property paths exposed for a line. Nested entries such as goods.factory.factoryname read
	 * through the goods and factory objects. alterdocid names the id column rather than the
	 * alterPrice object.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "priceType.opcode",
				"priceType.pricename", "priceType.priceid","goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "goods.factory.factoryid", "fromprice", "toprice",
				"alterreason", "dtlmemo", "printno", "printline", "alterdtlid","alterdocid" };
	}

	public String getDescription() {
		return null;
	}

	/** 设置主子表关联：为主表赋值 */
	@Override
	public void setParentEntity(EOTEntity entity) {
		// Sets the header object before the base class records the parent. The alterdocid column
		// field is not updated here.
		this.setAlterPrice((AlterPrice) entity);
		super.setParentEntity(entity);
	}

	@Column
	private Long priceid;
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}
	public Long getPriceid() {
		return priceid;
	}
	@Column
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	/**
	 * Stored foreign key matching AlterPrice.alterdocid.
	 */
	@Column
	private Long alterdocid;
	public void setAlterdocid(Long alterdocid) {
		this.alterdocid = alterdocid;
	}
	public Long getAlterdocid() {
		return alterdocid;
	}
}
