/*
 * Carries one summary row. The row holds a useinvid reference, salerid and salername, feetypename,
 * confirmdate, total, bdtotal, bdbl and memo, plus Transient working values for selection, per-row
 * amounts and a date range. No method computes anything: each getter returns what its setter last
 * stored, or null by default. Two BetweenQuery objects are created per instance and hold range
 * filters on model.credate and model.confirmdate.
 */
package com.meldavan.scm.pub.base.invnousedtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

public class PatchInvno extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Long useinvid;
	
	private Date confirmdate;

	private BigDecimal total;
	
	/**
	 * No code here derives one of total, bdtotal or bdbl from the others; each holds only the
	 * value set on it.
	 */
	private BigDecimal bdtotal;
	
	private BigDecimal bdbl;
	
	public BigDecimal getBdbl() {
		return bdbl;
	}

	public void setBdbl(BigDecimal bdbl) {
		this.bdbl = bdbl;
	}


	private Long salerid;
	
	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public String getFeetypename() {
		return feetypename;
	}

	public void setFeetypename(String feetypename) {
		this.feetypename = feetypename;
	}

	private String salername;
	
	private String feetypename;

	public String getSalername() {
		return salername;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public Long getUseinvid() {
		return useinvid;
	}

	public void setUseinvid(Long useinvid) {
		this.useinvid = useinvid;
	}

	private String memo ;
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getBdtotal() {
		return bdtotal;
	}

	public void setBdtotal(BigDecimal bdtotal) {
		this.bdtotal = bdtotal;
	}


	/**
	 * Backs the bean property selected through isSelected and setSelected. It defaults to false,
	 * so a new row starts unselected.
	 */
	@javax.persistence.Transient
	private boolean isSelected;
	
	
	
	/**
	 * The Deprecated accessors below still read and write these Transient fields, and no code here
	 * fills them.
	 */
	@javax.persistence.Transient
	private BigDecimal tickedqty; 
	
	@javax.persistence.Transient
	private BigDecimal notickedqty;
	
	@javax.persistence.Transient
	private Long userqty;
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
	 * Leaves every field null except the two BetweenQuery filters, which the field initialisers
	 * create, and isSelected, which is false.
	 */
	public PatchInvno() {

	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public Long getUserqty() {
		return userqty;
	}

	public void setUserqty(Long userqty) {
		this.userqty = userqty;
	}
	@javax.persistence.Transient
	private Date startDate;

	@javax.persistence.Transient
	private Date endDate;

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	@javax.persistence.Transient
	private BigDecimal thisQty;

	public BigDecimal getThisQty() {
		return thisQty;
	}

	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}
	/**
	 * thistotal and thisbdtotal are Transient per-row working amounts. Nothing here compares them
	 * with total or bdtotal, so any value, including one larger than total, is kept as given.
	 */
	@javax.persistence.Transient
	private BigDecimal thistotal;
	@javax.persistence.Transient
	private BigDecimal thisbdtotal;
	
	
	public BigDecimal getThisbdtotal() {
		return thisbdtotal;
	}

	public void setThisbdtotal(BigDecimal thisbdtotal) {
		this.thisbdtotal = thisbdtotal;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}
	/**
	 * A new filter is created for each instance. This class has a confirmdate field but no credate
	 * field. Each setter swaps in a whole filter object rather than changing the range inside the
	 * existing one.
	 */
	private BetweenQuery busiDate = new BetweenQuery(java.util.Date.class, "model.credate");
	
	private BetweenQuery keepDate = new BetweenQuery(java.util.Date.class, "model.confirmdate");
	public BetweenQuery getKeepDate() {
		return keepDate;
	}

	public void setKeepDate(BetweenQuery keepDate) {
		this.keepDate = keepDate;
	}
	public BetweenQuery getBusiDate() {
		return busiDate;
	}

	public void setBusiDate(BetweenQuery busiDate) {
		this.busiDate = busiDate;
	}
}
