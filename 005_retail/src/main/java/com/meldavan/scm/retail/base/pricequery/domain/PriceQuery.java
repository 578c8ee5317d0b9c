/*
 * Persistent row of the gpcs_subshop_price table: a price and its unit for one goods item, price
 * type and place point, keyed by a sequence-generated seqid. The three foreign keys are held as
 * plain Long columns. The goods, priceType and placepointDtl objects are marked @Transient, so JPA
 * neither loads nor stores them, and they hold only what their deprecated setters put there.
 * getAllProperties lists the property paths the entity exposes, and most of them reach into those
 * three objects.
 */
package com.meldavan.scm.retail.base.pricequery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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
@Table(name="gpcs_subshop_price")
public class PriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The primary key comes from the gpcs_subshop_price_seq database sequence; with the AUTO
	 * strategy, the named generator resolves to the sequence generator declared on the next line.
	 */
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="gpcs_subshop_price_seq")
	@SequenceGenerator(name = "gpcs_subshop_price_seq", sequenceName = "gpcs_subshop_price_seq")
	private Long seqid;	
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl placepointDtl;
	
	@Deprecated
	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	@Deprecated
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}

	public PriceQuery() {
		super();
	}

	/**
	 * The definition object is not read; the new row only gets the EOTSTATUS_NULL status, while
	 * the no-arg constructor leaves the status at its inherited default.
	 */
	public PriceQuery(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID",referencedColumnName="goodsid")
	private Goods goods;
	
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRICEID",referencedColumnName="priceid")
	private PriceType priceType;

	@Deprecated
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	@Column(name="PRICEUNIT")
	private String priceunit;
	
	public String getPriceunit() {
		return priceunit;
	}

	public void setPriceunit(String priceunit) {
		this.priceunit = priceunit;
	}
	
	@Column(name="PRICE")
	private BigDecimal price;

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public int compareTo(Object o) {
		return 0;
	}

	
	@Override
	public String[] getAllProperties() {
		// Paths starting with goods., priceType. or placepointDtl. go through the transient
		// objects, so their values depend on those objects having been set; priceunit and price
		// come from this row's own columns.
		return new String[] {"goods.goodsid","goods.goodsname","goods.opcode", "goods.goodsno","goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea","goods.factory.factoryname","priceType.opcode","priceType.pricename","priceType.priceid","priceunit" ,"price","placepointDtl.placepointid", "placepointDtl.placepointopcode","placepointDtl.placepointname"};
	}

	public String getDescription() {
		return null;
	}
	
	@Column
	private Long placepointid;
	
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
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
	private Long priceid;

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return priceid;
	}
	
	
}
