/*
 * Holds search criteria for InvNew records. Each filterable property is a HighQuery built with the
 * Java type of the value it filters: Long for ids and counts, Date for dates, String for text and
 * BigDecimal for total. Every field starts with its own HighQuery, so a getter returns null only
 * after a setter is passed null. The getAllProperties list names the criteria the platform works
 * with, including salername, area and the workflow and status names.
 */
package com.meldavan.scm.pub.base.invnonew.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvNewQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Long.class tells the HighQuery that invid criteria hold Long values.
	 */
	private HighQuery invid = new HighQuery(Long.class);
	public void setInvid(HighQuery invid){
		this.invid = invid;
	}
	
	public HighQuery getInvid(){
		return invid;
	}
	
	
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid(){
		return entryid;
	}
	
	
	private HighQuery modmainid = new HighQuery(Long.class);
	public void setModmainid(HighQuery modmainid){
		this.modmainid = modmainid;
	}
	
	public HighQuery getModmainid(){
		return modmainid;
	}
	
	/**
	 * moddate and credate use Date.class so that their criteria carry dates rather than numbers or
	 * text.
	 */
	private HighQuery moddate = new HighQuery(Date.class);
	public void setModdate(HighQuery moddate){
		this.moddate = moddate;
	}
	
	public HighQuery getModdate(){
		return moddate;
	}
	
	private HighQuery salerid = new HighQuery(Long.class);

	public HighQuery getSalerid() {
		return salerid;
	}

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	
	
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	
	public HighQuery getCredate(){
		return credate;
	}
	
	
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	
	public HighQuery getMemo(){
		return memo;
	}
	
	
	/**
	 * total uses BigDecimal.class, matching the BigDecimal TOTAL column on InvNew.
	 */
	private HighQuery total = new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total){
		this.total = total;
	}
	
	public HighQuery getTotal(){
		return total;
	}
	
	private HighQuery invnum = new HighQuery(Long.class);
	public void setInvnum(HighQuery invnum){
		this.invnum = invnum;
	}
	
	public HighQuery getInvnum(){
		return invnum;
	}
	
	
	private HighQuery tocompanyid = new HighQuery(Long.class);
	public void setTocompanyid(HighQuery tocompanyid){
		this.tocompanyid = tocompanyid;
	}
	
	public HighQuery getTocompanyid(){
		return tocompanyid;
	}
	
	
	private HighQuery fromcompanyname = new HighQuery(String.class);
	public void setFromcompanyname(HighQuery fromcompanyname){
		this.fromcompanyname = fromcompanyname;
	}
	
	public HighQuery getFromcompanyname(){
		return fromcompanyname;
	}
	
	
	
	/**
	 * salername (String) and area (Long) have no matching column in InvNew.
	 */
	private HighQuery salername = new HighQuery(String.class);
	public void setSalername(HighQuery salername){
		this.salername = salername;
	}
	
	public HighQuery getSalername(){
		return salername;
	}
	
	private HighQuery area = new HighQuery(Long.class);
	public void setArea(HighQuery area){
		this.area = area;
	}
	
	public HighQuery getArea(){
		return area;
	}
		
	/**
	 * Every pair compares as equal, so sorting leaves query objects in their existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// wf_status, processinstanceid and eotstatus appear in this list but have no HighQuery
		// field in this class.
		return new String[]{
				"entryid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"modmainid",
				"moddate",
				"inputmanid",
				"credate",
				"memo",
				"total",
				"invnum",
				"tocompanyid",
				"fromcompanyname",
				"salername",
				"area",
				"invid",
				"salerid"
		};
	}

	

	/**
	 * Returns null, so no description text is supplied for a query.
	 */
	public java.lang.String getDescription() {
		return null;
	}
}
