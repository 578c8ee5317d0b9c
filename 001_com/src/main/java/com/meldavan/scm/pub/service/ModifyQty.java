/*
 * Value holder for six quantity adjustments, read and written through plain getters and setters
 * with no logic.
 */
package com.meldavan.scm.pub.service;

import java.math.BigDecimal;

public class ModifyQty {
	/**
	 * Each field starts at BigDecimal.ZERO, so a getter returns zero rather than null until a
	 * setter replaces it; the fields are package-private, so classes in this package can also
	 * reach them directly.
	 */
	BigDecimal modifygoodsqty = BigDecimal.ZERO;
	BigDecimal modifybusiqty = BigDecimal.ZERO;
	BigDecimal modifyposqty = BigDecimal.ZERO;
	BigDecimal modifyposwaitqty = BigDecimal.ZERO;
	BigDecimal modifyOutwaitqty = BigDecimal.ZERO;
	BigDecimal modifyTradeinwaitqty = BigDecimal.ZERO;

	public BigDecimal getModifygoodsqty() {
		return modifygoodsqty;
	}

	public void setModifygoodsqty(BigDecimal modifygoodsqty) {
		this.modifygoodsqty = modifygoodsqty;
	}

	public BigDecimal getModifybusiqty() {
		return modifybusiqty;
	}

	public void setModifybusiqty(BigDecimal modifybusiqty) {
		this.modifybusiqty = modifybusiqty;
	}

	public BigDecimal getModifyposqty() {
		return this.modifyposqty;
	}

	public void setModifyposqty(BigDecimal modifyposqty) {
		this.modifyposqty = modifyposqty;
	}

	public BigDecimal getModifyposwaitqty() {
		return modifyposwaitqty;
	}

	public void setModifyposwaitqty(BigDecimal modifyposwaitqty) {
		this.modifyposwaitqty = modifyposwaitqty;
	}

	public BigDecimal getModifyOutwaitqty() {
		return modifyOutwaitqty;
	}

	public void setModifyOutwaitqty(BigDecimal modifyOutwaitqty) {
		this.modifyOutwaitqty = modifyOutwaitqty;
	}

	public BigDecimal getModifyTradeinwaitqty() {
		return modifyTradeinwaitqty;
	}

	public void setModifyTradeinwaitqty(BigDecimal modifyTradeinwaitqty) {
		this.modifyTradeinwaitqty = modifyTradeinwaitqty;
	}

}
