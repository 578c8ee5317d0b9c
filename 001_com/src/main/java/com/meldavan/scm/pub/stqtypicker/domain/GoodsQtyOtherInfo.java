/*
 * Value holder for the price figures attached to one goods item, with a free-text message and a
 * first-sale flag. None of its fields carry column annotations, so the explicit list returned by
 * getAllProperties is what names the data this entity exposes.
 */
package com.meldavan.scm.pub.stqtypicker.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class GoodsQtyOtherInfo extends EOTEntity {
	/**
	 * Replaces the inherited list with these twelve names, which match the field names exactly.
	 * Adding, removing or renaming a field needs the same change here, or that field is left out
	 * of the list.
	 */
	@Override
	public String[] getAllProperties() { 
		return new String[] { "lastSuPrice", "batchPrice", "lowestPrice", "retailPrice" ,"tmpProtocolPrice","message" ,"bidprice" ,"protocolprice","customprice","guideprice","checkprice","firstsaflag"};
	}
	
	private BigDecimal lastSuPrice;				//上次销售价格
	
	private BigDecimal batchPrice;				//批次价格
	
	private BigDecimal lowestPrice;				//最低价
	
	private BigDecimal retailPrice;				//零售价
	
	private BigDecimal bidprice;				//客户招标价格
	
	private BigDecimal protocolprice;			//客户合同价格
	
	private BigDecimal tmpProtocolPrice;		//客户合同临时价格
	
	private BigDecimal customprice;
	
	private BigDecimal guideprice;				//指导价格
	
	private BigDecimal checkprice;				//验收价格
	
	
	/**
	 * Stored as a Long rather than a boolean, so any numeric value can be set; the code here gives
	 * no meaning to particular values.
	 */
	private Long firstsaflag;				//首次销售标识
	
	public BigDecimal getGuideprice() {
		return guideprice;
	}

	public void setGuideprice(BigDecimal guideprice) {
		this.guideprice = guideprice;
	}

	public BigDecimal getCheckprice() {
		return checkprice;
	}

	public void setCheckprice(BigDecimal checkprice) {
		this.checkprice = checkprice;
	}

	public BigDecimal getTmpProtocolPrice() {
		return tmpProtocolPrice;
	}

	public void setTmpProtocolPrice(BigDecimal tmpProtocolPrice) {
		this.tmpProtocolPrice = tmpProtocolPrice;
	}

	public BigDecimal getLastSuPrice() {
		return lastSuPrice;
	}

	public void setLastSuPrice(BigDecimal lastSuPrice) {
		this.lastSuPrice = lastSuPrice;
	}

	public BigDecimal getBatchPrice() {
		return batchPrice;
	}

	public void setBatchPrice(BigDecimal batchPrice) {
		this.batchPrice = batchPrice;
	}

	public BigDecimal getLowestPrice() {
		return lowestPrice;
	}

	public void setLowestPrice(BigDecimal lowestPrice) {
		this.lowestPrice = lowestPrice;
	}

	public BigDecimal getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(BigDecimal retailPrice) {
		this.retailPrice = retailPrice;
	}

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public BigDecimal getBidprice() {
		return bidprice;
	}

	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public BigDecimal getProtocolprice() {
		return protocolprice;
	}

	public void setProtocolprice(BigDecimal protocolprice) {
		this.protocolprice = protocolprice;
	}

	public BigDecimal getCustomprice() {
		return customprice;
	}

	public void setCustomprice(BigDecimal customprice) {
		this.customprice = customprice;
	}
	
	

	public Long getFirstsaflag() {
		return firstsaflag;
	}

	public void setFirstsaflag(Long firstsaflag) {
		this.firstsaflag = firstsaflag;
	}

	/**
	 * Returns 0 for every argument, so any two instances compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Always returns null, so this entity offers no description text.
	 */
	public String getDescription() {
		return null;
	}
}
