/*
 * Value holder that pairs a SalesDoc and its salesid with the amount collectable now, the amount
 * entered for this collection and a selection flag. Only thistotal carries a Transient mark, and
 * the class has no entity mapping of its own.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

import javax.persistence.Transient;

/**
 * @description 混合单据层
 */

public class BlendSaDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * salesid and salesDoc are set separately, and nothing here keeps the id equal to the
	 * referenced document's id.
	 */
	private Long salesid;
	
	private SalesDoc salesDoc;
	
	/**
	 * 本次可收款
	 */
	private  BigDecimal readymoney;
	
	/**
	 * The accessors are isSelected and setSelected, so bean tools see this property as selected,
	 * not isSelected.
	 */
	private boolean  isSelected;

	/**
	 * 本次收款
	 */
	@Transient
	private  BigDecimal  thistotal;
	
	
	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public BigDecimal getReadymoney() {
		return readymoney;
	}

	public void setReadymoney(BigDecimal readymoney) {
		this.readymoney = readymoney;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	public SalesDoc getSalesDoc() {
		return salesDoc;
	}

	public void setSalesDoc(SalesDoc salesDoc) {
		this.salesDoc = salesDoc;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	
}
