/*
 * Holds one check result entered by the user: proddate, validdate, lotno, a quantity and a
 * message. getAllProperties names the same five properties that the getters and setters expose.
 * compareTo ranks every instance equal, so sorting leaves the order unchanged.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

public class ScatterCheckResult extends EOTEntity {
    private Date proddate;
    private Date validdate;
	private BigDecimal goodsqty;
	private String message;
	private String lotno;
	
	
	public Date getProddate() {
		return proddate;
	}
	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}
	public Date getValiddate() {
		return validdate;
	}
	public void setValiddate(Date validdate) {
		this.validdate = validdate;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		return new String[]{"proddate","validdate","goodsqty","message","lotno"};
	}
	public String getLotno() {
		return lotno;
	}
	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

}
