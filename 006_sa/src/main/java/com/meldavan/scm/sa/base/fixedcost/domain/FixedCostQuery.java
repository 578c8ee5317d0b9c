/*
 * Holds the search conditions for fixed-cost records. Each searchable property is a HighQuery
 * typed with the Java class of the matching column: Long for ids and codes, BigDecimal for
 * amounts, and Date for the date range. Every field is created non-null, so the getters never
 * return null unless a setter was given null. getAllProperties lists the same names as
 * FixedCost.getllPropertiesNew, which keeps query conditions and entity properties in step.
 */
package com.meldavan.scm.sa.base.fixedcost.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FixedCostQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Typed Long to match the sequence-generated key of FixedCost.
	 */
	private HighQuery costdtlid = new HighQuery(Long.class);

	public void setCostdtlid (HighQuery costdtlid) {
		this.costdtlid = costdtlid;
	}

	public HighQuery getCostdtlid() {
		return costdtlid;
	}

	/**
	 * costdocid has a condition here but no matching field in FixedCost itself.
	 */
	private HighQuery costdocid = new HighQuery(Long.class);

	public void setCostdocid (HighQuery costdocid) {
		this.costdocid = costdocid;
	}

	public HighQuery getCostdocid() {
		return costdocid;
	}

	private HighQuery type = new HighQuery(Long.class);

	public void setType (HighQuery type) {
		this.type = type;
	}

	public HighQuery getType() {
		return type;
	}

	private HighQuery costname = new HighQuery(String.class);

	public void setCostname (HighQuery costname) {
		this.costname = costname;
	}

	public HighQuery getCostname() {
		return costname;
	}

	private HighQuery selectqtl = new HighQuery(BigDecimal.class);

	public void setSelectqtl (HighQuery selectqtl) {
		this.selectqtl = selectqtl;
	}

	public HighQuery getSelectqtl() {
		return selectqtl;
	}

	private HighQuery selecttotal = new HighQuery(BigDecimal.class);

	public void setSelecttotal (HighQuery selecttotal) {
		this.selecttotal = selecttotal;
	}

	public HighQuery getSelecttotal() {
		return selecttotal;
	}

	private HighQuery onedividend = new HighQuery(BigDecimal.class);

	public void setOnedividend (HighQuery onedividend) {
		this.onedividend = onedividend;
	}

	public HighQuery getOnedividend() {
		return onedividend;
	}

	private HighQuery sumdividend = new HighQuery(BigDecimal.class);

	public void setSumdividend (HighQuery sumdividend) {
		this.sumdividend = sumdividend;
	}

	public HighQuery getSumdividend() {
		return sumdividend;
	}

	private HighQuery onescale = new HighQuery(BigDecimal.class);

	public void setOnescale (HighQuery onescale) {
		this.onescale = onescale;
	}

	public HighQuery getOnescale() {
		return onescale;
	}

	private HighQuery sunscale = new HighQuery(BigDecimal.class);

	public void setSunscale (HighQuery sunscale) {
		this.sunscale = sunscale;
	}

	public HighQuery getSunscale() {
		return sunscale;
	}

	/**
	 * Start and end dates are separate conditions, each typed Date, so a range needs both to be
	 * filled.
	 */
	private HighQuery stardate = new HighQuery(Date.class);

	public void setStardate (HighQuery stardate) {
		this.stardate = stardate;
	}

	public HighQuery getStardate() {
		return stardate;
	}

	private HighQuery enddate = new HighQuery(Date.class);

	public void setEnddate (HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus (HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery realtotal = new HighQuery(BigDecimal.class);

	public void setRealtotal (HighQuery realtotal) {
		this.realtotal = realtotal;
	}

	public HighQuery getRealtotal() {
		return realtotal;
	}

	/**
	 * Always returns 0, so query objects have no meaningful order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		// This list also names eotstatus, processinstanceid and wf_status, which have no HighQuery
		// field in this class. Adding a condition field means keeping this list and
		// FixedCost.getllPropertiesNew the same.
		return new String[]{"costdocid","type","costname","selectqtl","selecttotal","onedividend","sumdividend","onescale","sunscale","stardate","enddate","usestatus","eotstatus","processinstanceid","wf_status","realtotal","costdtlid"};
	}

	public String getDescription() {
		return null;
	}
	
}
