/*
 * Result of a sales price lookup for a customer and goods: whether a price was found (with the
 * reason in msg when not), and the price type and prices found.
 */
package com.meldavan.scm.pub.pub_interface.result;

import java.io.Serializable;
import java.math.BigDecimal;

public class SaGoodsPriceResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean succeed;
	private String msg;
	private Long priceid;
	private String priceopcode;
	private String pricename;
	private BigDecimal price;
	private BigDecimal specialprice;

	public boolean isSucceed() {
		return succeed;
	}

	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public String getPriceopcode() {
		return priceopcode;
	}

	public void setPriceopcode(String priceopcode) {
		this.priceopcode = priceopcode;
	}

	public String getPricename() {
		return pricename;
	}

	public void setPricename(String pricename) {
		this.pricename = pricename;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getSpecialprice() {
		return specialprice;
	}

	public void setSpecialprice(BigDecimal specialprice) {
		this.specialprice = specialprice;
	}
}
