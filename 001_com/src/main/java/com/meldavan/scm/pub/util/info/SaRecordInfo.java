/*
 * Carries one stock-out record between callers: the entry and its source entry ID, the goods and
 * lot actually shipped, the customer and quantity lent, plus unit price, total, date and
 * production area. Every instance is built through the single eleven-argument constructor, after
 * which any field can be replaced through its setter; no method checks or links the values, so
 * keeping them consistent is up to the caller.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SaRecordInfo implements Serializable {
	/**
	 * Java serialization reads this constant whatever its access modifier; changing it makes
	 * previously serialized instances fail to deserialize with an InvalidClassException.
	 */
	protected static final long serialVersionUID = -431691780876486345L;
	//	comefrom  long 出库类型:0采销 1借用 2调拨 3其他
	protected Long comefrom;
	//	entry  Entry 单据对象
	protected Entry entry;

	/**
	 * 该单据来源单据ID
	 */
	//	sourceid long 来源单据ID
	protected Long sourceid;

	/**
	 * 实际出库货品信息
	 */
	//	goods  Goods 货品对象
	protected Goods goods;
	//	lotnumber  LotNumber 批次对象
	protected LotNumber lotNumber;

	/**
	 * 借用货品基本信息
	 */
	//	customer   Customer    客户对象（借给谁）
	protected Customer customer;
	//	goodsqty   BigDecimal 	借出数量
	protected BigDecimal goodsQty;

	/**
	 * 借货费用添加
	 */
	protected BigDecimal unitPrice;
	/**
	 * totalMount is stored as passed and never derived here: with unitPrice 2.5 and goodsQty 4 it
	 * keeps whatever the caller supplied rather than becoming 10, and it is an Integer while the
	 * other two are BigDecimal.
	 */
	protected Integer totalMount;
	protected Date saDate;
	protected String prodArea;

	/**
	 * Arguments are positional with no checks, and nulls are kept as given; goodsQty and unitPrice
	 * are adjacent BigDecimal parameters, so swapping them compiles silently and stores the price
	 * as the quantity.
	 */
	public SaRecordInfo(Long comefrom, Entry entry, Long sourceid,
			Goods goods, LotNumber lotNumber, Customer customer,
			BigDecimal goodsQty, BigDecimal unitPrice, Integer totalMount,
			Date saDate, String prodArea) {
		this.comefrom = comefrom;
		this.entry = entry;
		this.sourceid = sourceid;
		this.goods = goods;
		this.lotNumber = lotNumber;
		this.customer = customer;
		this.goodsQty = goodsQty;
		this.unitPrice = unitPrice;
		this.totalMount = totalMount;
		this.saDate = saDate;
		this.prodArea = prodArea;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public BigDecimal getGoodsQty() {
		return goodsQty;
	}
	public void setGoodsQty(BigDecimal goodsQty) {
		this.goodsQty = goodsQty;
	}
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}
	public Integer getTotalMount() {
		return totalMount;
	}
	public void setTotalMount(Integer totalMount) {
		this.totalMount = totalMount;
	}
	public Date getSaDate() {
		return saDate;
	}
	public void setSaDate(Date saDate) {
		this.saDate = saDate;
	}
	public String getProdArea() {
		return prodArea;
	}
	public void setProdArea(String prodArea) {
		this.prodArea = prodArea;
	}

}
