/*
 * Holds the figures of one picking line: a quantity, a unit price, this pick's amount, the amount
 * already recorded before it and the resulting line total. PickerQtyForm edits an instance and
 * keeps these values consistent, so the class only stores them.
 */
package com.meldavan.scm.pub.qty;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.MappedSuperclass;

/**
 * As a mapped superclass it has no table of its own; its fields are mapped into the tables of the
 * entity classes that extend it.
 */
@MappedSuperclass
public class PickerQty extends EOTEntity {
	private BigDecimal total_line;
	private BigDecimal qty;
	private BigDecimal unitprice;
	private BigDecimal thistotal;
	private BigDecimal oldtotal;

	public PickerQty() {

	}

	/**
	 * The EOTDefObj argument is not read; the constructor only marks the new instance with the
	 * EOTSTATUS_NULL status.
	 */
	public PickerQty(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getOldtotal() {
		return oldtotal;
	}

	public void setOldtotal(BigDecimal oldtotal) {
		this.oldtotal = oldtotal;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The returned names are the property names the platform works with for this object.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "total_line", "qty","total_line", "qty", "unitprice", "thistotal", "oldtotal" };
	}

}
