/*
 * Carries a set of prices for one goods item along with a text message, all held as plain fields
 * with no column annotations. The property list is spelled out by hand rather than taken from the
 * base class, so every field a caller should see must be named there.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class GoodsQtyOtherInfo extends EOTEntity{
	private BigDecimal lastSuPrice;
	private BigDecimal batchPrice;
	private BigDecimal lowestPrice;
	private BigDecimal retailPrice;
	private BigDecimal bidprice;
	private BigDecimal protocolprice;
	private BigDecimal tmpProtocolPrice;
	private BigDecimal customprice;
	private String message;
	
	/**
	 * Builds a fresh array on each call, so changing the result does not affect later calls. All
	 * nine fields are listed, but not in declaration order: tmpProtocolPrice and message come
	 * before bidprice, protocolprice and customprice. A field added to the class is left out of
	 * this list until its name is added here, spelled exactly as the field.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"lastSuPrice","batchPrice","lowestPrice","retailPrice","tmpProtocolPrice","message"
				,"bidprice","protocolprice","customprice"};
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
	
	public int compareTo(Object arg0) {
		return 0;
	}
	public String getDescription() {
		return null;
	}

}
