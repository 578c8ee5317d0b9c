/*
 * Row object, not mapped as an entity, that pairs a sales settlement with one of its detail lines
 * and holds that line's deduction figures: the quantity already deducted, the quantity not yet
 * deducted, this time's quantity and total, and a selection flag. Its business-date criterion
 * ranges over the credate property. The deductible total is worked out on each read from the
 * not-yet-deducted quantity and the detail's unit price.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;

import javax.persistence.Transient;

public class BlendSaRedSetDtl extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
    

	private Long sasettledtlid;
	
	private SalesSettlement salesSettlement;
	
	private SalesSettlementDtl salesSettlementDtl;
	
	/**
	 * Selection flag, false until setSelected is called.
	 */
	@Transient
	private boolean isSelected;

	//创建日期
	private BetweenQuery busiDate = new BetweenQuery(Date.class, "model.credate");
	
	//抵扣数量
	@Transient
	private BigDecimal tickedqty;
	
	//未抵数量
	@Transient
	private BigDecimal notickedqty;
	
	//本次抵扣数量
	@Transient
	private BigDecimal thisQty;
	
	//本次总金额
	@Transient
	private BigDecimal thistotal;

	//可抵总金额
	@Transient
	private BigDecimal cantickTotal;

	
	
	
	/**
	 * @return cantickTotal
	 */
	public BigDecimal getCantickTotal() {
		// Computed on every call rather than read from the field, as the not-yet-deducted quantity
		// times the detail's unit price; salesSettlementDtl must be set whenever notickedqty is
		// set, because its unit price is read.
		if (!ObjectHelper.isNULL(getNotickedqty())&&!ObjectHelper.isNULL(getSalesSettlementDtl().getUnitprice())) {
			// Keeps eight significant digits and rounds ties down: 3 × 1.23456789 = 3.70370367
			// becomes 3.7037037, and 2 × 1.234567825 = 2.46913565 becomes 2.4691356.
			MathContext mc = new MathContext(8, RoundingMode.HALF_DOWN);
			return getNotickedqty().multiply(getSalesSettlementDtl().getUnitprice(),mc);
		}else {
			// Zero when ObjectHelper.isNULL reports either value as absent, so this getter never
			// returns null.
			return BigDecimal.ZERO;
		}
	}

	
	/**
	 * @param cantickTotal
	 */
	public void setCantickTotal(BigDecimal cantickTotal) {
		this.cantickTotal = cantickTotal;
	}

	/**
	 * @return isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * @param isSelected
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * @return busiDate
	 */
	public BetweenQuery getBusiDate() {
		return busiDate;
	}

	/**
	 * @param busiDate
	 */
	public void setBusiDate(BetweenQuery busiDate) {
		this.busiDate = busiDate;
	}

	public Long getSasettledtlid() {
		return sasettledtlid;
	}

	public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}

	public SalesSettlement getSalesSettlement() {
		return salesSettlement;
	}

	public void setSalesSettlement(SalesSettlement salesSettlement) {
		this.salesSettlement = salesSettlement;
	}

	public SalesSettlementDtl getSalesSettlementDtl() {
		return salesSettlementDtl;
	}

	public void setSalesSettlementDtl(SalesSettlementDtl salesSettlementDtl) {
		this.salesSettlementDtl = salesSettlementDtl;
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
	 * @return thisQty
	 */
	public BigDecimal getThisQty() {
		return thisQty;
	}

	/**
	 * @param thisQty
	 */
	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}

	/**
	 * @return thistotal
	 */
	public BigDecimal getThistotal() {
		return thistotal;
	}

	/**
	 * @param thistotal
	 */
	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	public int compareTo(Object arg0) {
		// Every pair compares equal.
		return 0;
	}

	public String getDescription() {
		return null;
	}

}
