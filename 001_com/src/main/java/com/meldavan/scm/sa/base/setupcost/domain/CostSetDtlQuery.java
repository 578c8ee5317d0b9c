/*
 * Carries the search criteria for cost set detail rows as one HighQuery per field. Each HighQuery
 * is built eagerly with the value type it compares, so a getter returns a usable object until its
 * setter replaces it. The criteria cover the status, the date window, the amount and scale fields,
 * the cost name and type, and both the detail key and costdocid, so a search can restrict details
 * by their document. getAllProperties names the criteria in the order of CostSetDtl's short
 * property list with costdocid inserted before costdtlid, headed by workflow and status names not
 * declared here.
 */
package com.meldavan.scm.sa.base.setupcost.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CostSetDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery costdtlid=new HighQuery(Long.class);
	
	
	public void setCostdtlid(HighQuery costdtlid) {
		this.costdtlid = costdtlid;
	}

	public HighQuery getCostdtlid() {
		return costdtlid;
	}
	
	
	private HighQuery usestatus=new HighQuery(Long.class);

	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**
	 * Date.class gives the enddate and stardate criteria the value type of the date window fields
	 * in CostSetDtl.
	 */
	private HighQuery enddate=new HighQuery(Date.class);

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}
	
	private HighQuery stardate=new HighQuery(Date.class);

	public void setStardate(HighQuery stardate) {
		this.stardate = stardate;
	}

	public HighQuery getStardate() {
		return stardate;
	}
	
	/**
	 * The scale, amount and quantity criteria use BigDecimal.class, the same type as their
	 * CostSetDtl fields.
	 */
	private HighQuery sunscale=new HighQuery(BigDecimal.class);

	public void setSunscale(HighQuery sunscale) {
		this.sunscale = sunscale;
	}

	public HighQuery getSunscale() {
		return sunscale;
	}
	
	private HighQuery onescale=new HighQuery(BigDecimal.class);

	public void setOnescale(HighQuery onescale) {
		this.onescale = onescale;
	}

	public HighQuery getOnescale() {
		return onescale;
	}
	
	private HighQuery sumdividend=new HighQuery(BigDecimal.class);

	public void setSumdividend(HighQuery sumdividend) {
		this.sumdividend = sumdividend;
	}

	public HighQuery getSumdividend() {
		return sumdividend;
	}
	
	private HighQuery onedividend=new HighQuery(BigDecimal.class);

	public void setOnedividend(HighQuery onedividend) {
		this.onedividend = onedividend;
	}

	public HighQuery getOnedividend() {
		return onedividend;
	}
	
	private HighQuery selecttotal=new HighQuery(BigDecimal.class);

	public void setSelecttotal(HighQuery selecttotal) {
		this.selecttotal = selecttotal;
	}

	public HighQuery getSelecttotal() {
		return selecttotal;
	}
	
	private HighQuery selectqtl=new HighQuery(BigDecimal.class);

	public void setSelectqtl(HighQuery selectqtl) {
		this.selectqtl = selectqtl;
	}

	public HighQuery getSelectqtl() {
		return selectqtl;
	}
	
	private HighQuery costname = new HighQuery(String.class);

	public void setCostname(HighQuery costname) {
		this.costname = costname;
	}

	public HighQuery getCostname() {
		return costname;
	}
	
	private HighQuery type = new HighQuery(Long.class);
	public void setType(HighQuery type) {
		this.type = type;
	}
	public HighQuery getType() {
		return type;
	}

	/**
	 * costdocid is not a field of CostSetDtl; it is the key of CostSetDoc.
	 */
	private HighQuery costdocid=new HighQuery(Long.class);

	public void setCostdocid(HighQuery costdocid) {
		this.costdocid = costdocid;
	}

	public HighQuery getCostdocid() {
		return costdocid;
	}
	
	
	public int compareTo(Object o) {
		return 0;
	}



	@Override
	public String[] getAllProperties() {
		return new String[] {"wf_status","processinstanceid","eotstatus", "usestatus","enddate", "stardate", "sunscale", "onescale", "sumdividend", "onedividend", "selecttotal", "selectqtl", "costname", "type", "costdocid","costdtlid"};
	}

	public String getDescription() {
		return null;
	}

	

}
