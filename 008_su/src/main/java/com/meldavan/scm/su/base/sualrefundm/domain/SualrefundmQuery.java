/*
 * Holds one HighQuery per Sualrefundm column for building searches. Each field is created up front
 * with that column's Java type (Long, String or Date), so a getter never returns null unless a
 * setter stored null. getAllProperties names only confirmdate, companyid and entryid, a smaller
 * set than the entity's own list.
 */
package com.meldavan.scm.su.base.sualrefundm.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SualrefundmQuery extends EOTEntity {

	
	private static final long serialVersionUID = 1L;	
	
	/**
	 * The class given to each HighQuery mirrors the entity field's type, Long here for id and Date
	 * for confirmdate below, so a type change in Sualrefundm needs the same change here.
	 */
	private HighQuery id=new HighQuery(Long.class);
	public void setId(HighQuery id) {this.id = id;}	
	public HighQuery getId() {return id;}	

	

	private HighQuery entryid=new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {this.entryid = entryid;}	
	public HighQuery getEntryid() {return entryid;}	

	private HighQuery entryname=new HighQuery(String.class);
	public void setEntryname(HighQuery entryname) {this.entryname = entryname;}	
	public HighQuery getEntryname() {return entryname;}	

	private HighQuery companyname=new HighQuery(String.class);
	public void setCompanyname(HighQuery companyname) {this.companyname = companyname;}	
	public HighQuery getCompanyname() {return companyname;}	

	private HighQuery companyid=new HighQuery(Long.class);
	public void setCompanyid(HighQuery companyid) {this.companyid = companyid;}	
	public HighQuery getCompanyid() {return companyid;}	

	private HighQuery payabletotal=new HighQuery(Long.class);
	public void setPayabletotal(HighQuery payabletotal) {this.payabletotal = payabletotal;}	
	public HighQuery getPayabletotal() {return payabletotal;}	

	private HighQuery comefrom=new HighQuery(Long.class);
	public void setComefrom(HighQuery comefrom) {this.comefrom = comefrom;}	
	public HighQuery getComefrom() {return comefrom;}	

	private HighQuery paytotal=new HighQuery(Long.class);
	public void setPaytotal(HighQuery paytotal) {this.paytotal = paytotal;}	
	public HighQuery getPaytotal() {return paytotal;}	

	private HighQuery sutotal=new HighQuery(Long.class);
	public void setSutotal(HighQuery sutotal) {this.sutotal = sutotal;}	
	public HighQuery getSutotal() {return sutotal;}	

	private HighQuery summary=new HighQuery(String.class);
	public void setSummary(HighQuery summary) {this.summary = summary;}	
	public HighQuery getSummary() {return summary;}	

	private HighQuery sourceid=new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid) {this.sourceid = sourceid;}	
	public HighQuery getSourceid() {return sourceid;}	

	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {this.confirmdate = confirmdate;}	
	public HighQuery getConfirmdate() {return confirmdate;}	



	@Override
	public int compareTo(Object o) {
		return 0;
	}


	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Only these three names are returned, in this order; the trailing comma inside the array adds
	 * no empty element.
	 */
	public String[] getAllProperties() {
		return new String[] {
			"confirmdate",
			"companyid",
			"entryid",
			};
	}

}
