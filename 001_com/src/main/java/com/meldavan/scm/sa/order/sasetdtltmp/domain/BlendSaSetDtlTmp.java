/*
 * Row object, not mapped as an entity, that pairs a sales settlement with one of its detail lines.
 * Along with it the row carries a selection flag, a business-date range over credate, and
 * deduction figures: the quantity deducted, the quantity not yet deducted, and this time's
 * quantity and total. It also holds a display class name and an hpfl string. Unlike
 * BlendSaRedSetDtl it computes nothing, and every getter returns exactly what was last set.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class BlendSaSetDtlTmp extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
    

	private Long sasettledtlid;
	
	private SalesSettlement salesSettlement;
	
	private SalesSettlementDtl salesSettlementDtl;
	
	/**
	 * Selection flag, false until setSelected is called; it is plain in-memory state, like the
	 * other fields here.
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
	
	//是否是打包法机器:正常(不是打包法的机器)，打包采集卡(紫色-仅抵扣)，打包红字(黄色-仅抵扣)
	@Transient
	private String classname;
	
	/**
	 * Stored as given, with no check on its value in this class.
	 */
	@Transient
	private String hpfl;
	
	
	
	/**
	 * @return hpfl
	 */
	public String getHpfl() {
		return hpfl;
	}


	
	/**
	 * @param hpfl
	 */
	public void setHpfl(String hpfl) {
		this.hpfl = hpfl;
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
    /**
     * @return classname
     */
	public String getClassname() {
		// Null until set; any string is stored and nothing here checks it against the three cases
		// listed at the field.
		return classname;
	}

	
    /**
     * @param classname
     */
	public void setClassname(String classname) {
		this.classname = classname;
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
		// Every pair compares equal, so ordering by this comparison does not tell rows apart.
		return 0;
	}

	public String getDescription() {
		// Returns null as the description.
		return null;
	}

}
