/*
 * Holds one invoice detail record for display and selection. It carries identifiers (invid,
 * invdtlid, salerid), party names, the invoice number, dates and total_line, plus working values
 * that are never stored. Fields marked Transient (the selection flag, userqty, startDate, endDate,
 * thisQty, thistotal, tickedqty and notickedqty) are skipped by a JPA mapping and hold only
 * per-screen state. Two BetweenQuery objects are created with each instance and carry date-range
 * filters. Getters and setters only store and return values, with no checks and no derived
 * results.
 */
package com.meldavan.scm.pub.base.invnousedtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

public class BlendInvno extends EOTEntity {
	
	 private static final long serialVersionUID = 1L;
	    private Long invid;
	    private Long invdtlid;
	    private String fromcompanyname;
	    private String tocompanyname;
	    private Long salerid;
	    private String invno;
	    private String ddlname;
	    private String memo;
	    private String othercontent;
	    private Date credate;
	    private Date invdate;
	    private BigDecimal total_line;
	    private Long fujian;
	    /**
	     * The field is named isSelected, but the bean property it backs is selected, read through
	     * isSelected() and written through setSelected(). Binders that follow bean naming
	     * therefore see the name selected.
	     */
	    @javax.persistence.Transient
	    private boolean isSelected;
	    @javax.persistence.Transient
	    private Long userqty;
	    @javax.persistence.Transient
	    private Date startDate;
	    @javax.persistence.Transient
	    private Date endDate;
	    
	    
	    /**
	     * thisQty and thistotal are Transient working amounts. Nothing in this class derives them
	     * from total_line or userqty, so they hold only what a caller sets.
	     */
	    @javax.persistence.Transient
	    private BigDecimal thisQty;

	    public BigDecimal getThisQty() {
	        return thisQty;
	    }

	    public void setThisQty(BigDecimal thisQty) {
	        this.thisQty = thisQty;
	    }

	    @javax.persistence.Transient
	    private BigDecimal thistotal;

	    public BigDecimal getThistotal() {
	        return thistotal;
	    }

	    public void setThistotal(BigDecimal thistotal) {
	        this.thistotal = thistotal;
	    }

	    public BlendInvno() {

	    }

	    /**
	     * A new filter is created for each instance. The Date class sets the value type, and
	     * model.credate is the path the range applies to, which matches the credate field here.
	     */
	    private BetweenQuery busiDate = new BetweenQuery(java.util.Date.class, "model.credate");

	    /**
	     * This filter is bound to model.confirmdate. setKeepDate replaces the whole object, so any
	     * range set on the old one is dropped.
	     */
	    private BetweenQuery keepDate = new BetweenQuery(java.util.Date.class,
	            "model.confirmdate");

	    @javax.persistence.Transient
	    private BigDecimal tickedqty;

	    @javax.persistence.Transient
	    private BigDecimal notickedqty;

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

		public Long getInvid() {
			return invid;
		}

		public void setInvid(Long invid) {
			this.invid = invid;
		}

		public Long getInvdtlid() {
			return invdtlid;
		}

		public void setInvdtlid(Long invdtlid) {
			this.invdtlid = invdtlid;
		}

		public String getFromcompanyname() {
			return fromcompanyname;
		}

		public void setFromcompanyname(String fromcompanyname) {
			this.fromcompanyname = fromcompanyname;
		}

		public String getTocompanyname() {
			return tocompanyname;
		}

		public void setTocompanyname(String tocompanyname) {
			this.tocompanyname = tocompanyname;
		}

		public Long getSalerid() {
			return salerid;
		}

		public void setSalerid(Long salerid) {
			this.salerid = salerid;
		}

		public String getInvno() {
			return invno;
		}

		public void setInvno(String invno) {
			this.invno = invno;
		}

		public String getDdlname() {
			return ddlname;
		}

		public void setDdlname(String ddlname) {
			this.ddlname = ddlname;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getOthercontent() {
			return othercontent;
		}

		public void setOthercontent(String othercontent) {
			this.othercontent = othercontent;
		}

		public Date getCredate() {
			return credate;
		}

		public void setCredate(Date credate) {
			this.credate = credate;
		}

		public Date getInvdate() {
			return invdate;
		}

		public void setInvdate(Date invdate) {
			this.invdate = invdate;
		}

		/**
		 * The accessor names keep the underscore, so the bean property is total_line, the same
		 * spelling InvnoUseDtl uses in invnewdtl.total_line.
		 */
		public BigDecimal getTotal_line() {
			return total_line;
		}

		public void setTotal_line(BigDecimal total_line) {
			this.total_line = total_line;
		}

		/**
		 * tickedqty and notickedqty are Deprecated and Transient. Nothing here computes them, so
		 * they return whatever was last set, or null by default.
		 */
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
		 * Every pair compares as equal, so a stable sort by this ordering leaves the elements in
		 * their input order.
		 */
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

		public Long getFujian() {
			return fujian;
		}

		public void setFujian(Long fujian) {
			this.fujian = fujian;
		}

	    
}
