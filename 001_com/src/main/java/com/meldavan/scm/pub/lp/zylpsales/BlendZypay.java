/*
 * Holds one row of goods data, joining goods, price, distributor, customer, quantity and
 * payment-record identifiers in a single entity. Every field is reached only through its plain
 * getter and setter, and no value is derived inside the class. The two platform hooks are fixed:
 * compareTo reports every pair as equal and getDescription yields null.
 */
package com.meldavan.scm.pub.lp.zylpsales;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

public class BlendZypay extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Kept only as a raw Long key, like the other id fields; no related object is loaded or
	 * checked here.
	 */
	private Long lppriceid;
	/*订单编号**/
	private Long entryid;
	
	
	/**
	 * The Chinese notes in this class sit after the field they appear to label, so each note may
	 * describe the field above it rather than below it.
	 */
	private Long goodsid;
	/*物品ID*/
	private String goodsname;
	/*物品名称*/
	private String goodstype;
	/*介质类型*/
	private String factoryname;
    /*生产厂家*/
	private BigDecimal bidprice;
	/*招标价*/ 
	private BigDecimal discount;
	/*折扣*/
	private BigDecimal suprice;
	/*实际购买单价*/
	private BigDecimal backprice;
	/*进货价*/
	private Long pscomid;
	/*配送商Id**/
	private String pscomname;
	/*配送商名称**/
	private Long customid;
	/*医疗Id**/
	private String customname;
	/*医疗名称**/
	
	private BigDecimal goodsqty;
	/*总量**/
	
	private BigDecimal usegoodsqty;
	/*回款量**/
	
	private BigDecimal total_line;
	
	/**
	 * The getter hands back this same mutable Date, so a caller that changes it changes the
	 * entity's value too.
	 */
	private Date moddate;
	
	/**
	 * Only the key of the payment record is held; the payment time itself must be looked up
	 * through this id.
	 */
	private Long lppayid;
	/*回款记录表，主要是找回款时间**/
	
	
	
	
	public Long getLppayid() {
		return lppayid;
	}
	public void setLppayid(Long lppayid) {
		this.lppayid = lppayid;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getUsegoodsqty() {
		return usegoodsqty;
	}
	public void setUsegoodsqty(BigDecimal usegoodsqty) {
		this.usegoodsqty = usegoodsqty;
	}
	/**
	 * Nothing here computes this from quantity and price; it holds exactly what the setter was
	 * last given, or null.
	 */
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public Date getModdate() {
		return moddate;
	}
	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getLppriceid() {
		return lppriceid;
	}
	public void setLppriceid(Long lppriceid) {
		this.lppriceid = lppriceid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	public BigDecimal getBidprice() {
		return bidprice;
	}
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}
	public BigDecimal getDiscount() {
		return discount;
	}
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	public BigDecimal getSuprice() {
		return suprice;
	}
	public void setSuprice(BigDecimal suprice) {
		this.suprice = suprice;
	}
	public BigDecimal getBackprice() {
		return backprice;
	}
	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}
	public Long getPscomid() {
		return pscomid;
	}
	public void setPscomid(Long pscomid) {
		this.pscomid = pscomid;
	}
	public String getPscomname() {
		return pscomname;
	}
	public void setPscomname(String pscomname) {
		this.pscomname = pscomname;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	
	/**
	 * Returns 0 for any argument, even null, so a stable sort such as Collections.sort leaves
	 * these entities in their original order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String getDescription() {
		// Callers that print or log the description must handle null.
		return null;
	}

	
}
