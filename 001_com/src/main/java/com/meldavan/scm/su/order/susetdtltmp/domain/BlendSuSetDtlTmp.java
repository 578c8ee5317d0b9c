/*
 * Combines a SuProSetment, one SuProSetmentDtl and the detail id susetdtlid with a selection flag
 * into a single row object. It also carries working values for this quantity and this total. The
 * working values carry @Transient, and busiDate holds a date-range criterion on the path
 * model.credate. The ticked and unticked quantities stay accessible but are marked deprecated.
 */
package com.meldavan.scm.su.order.susetdtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class BlendSuSetDtlTmp extends EOTEntity{
	private static final long serialVersionUID = 1L;

	private Long susetdtlid;
	/**
	 * Defaults to false, so a new row starts unselected; the accessors isSelected and setSelected
	 * make the bean property name selected.
	 */
	@Transient
	private boolean isSelected;
	private SuProSetmentDtl suProSetmentDtl;
	private SuProSetment suProSetment;
	@Transient
	private BigDecimal tickedqty;
	@Transient
	private BigDecimal notickedqty;
	
	@Transient
	private  BigDecimal thisQty;
	@Transient
	private  BigDecimal thistotal;

	public BigDecimal getThisQty() {
		return thisQty;
	}

	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	/**
	 * Built with the Date type and the path model.credate at declaration, so getBusiDate returns a
	 * ready instance unless setBusiDate stored null.
	 */
	private BetweenQuery busiDate = new BetweenQuery(Date.class,"model.credate");
	public BetweenQuery getBusiDate() {
		return busiDate;
	}
	public void setBusiDate(BetweenQuery busiDate) {
		this.busiDate = busiDate;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public Long getSusetdtlid() {
		return susetdtlid;
	}
	public void setSusetdtlid(Long susetdtlid) {
		this.susetdtlid = susetdtlid;
	}
	public SuProSetmentDtl getSuProSetmentDtl() {
		return suProSetmentDtl;
	}
	public void setSuProSetmentDtl(SuProSetmentDtl suProSetmentDtl) {
		this.suProSetmentDtl = suProSetmentDtl;
	}
	public SuProSetment getSuProSetment() {
		return suProSetment;
	}
	public void setSuProSetment(SuProSetment suProSetment) {
		this.suProSetment = suProSetment;
	}
	@Deprecated
	public BigDecimal getTickedqty() {
		return tickedqty;
	}
	@Deprecated
	public void setTickedqty(BigDecimal tickedqty) {
		this.tickedqty = tickedqty;
	}
	@Deprecated
	public BigDecimal getNotickedqty() {
		return notickedqty;
	}
	@Deprecated
	public void setNotickedqty(BigDecimal notickedqty) {
		this.notickedqty = notickedqty;
	}
	/**
	 * Always 0, so any two rows compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

}
