/*
 * Query form for the BMS_CREDIT_V records: each column of Management has a matching HighQuery
 * field built with that column's Java type, Long for ids and flags, BigDecimal for amounts and
 * Date for the two dates. Fields are created when the object is built, so each getter returns a
 * ready condition unless its setter was handed null. Nothing here runs a query; the object only
 * carries the conditions and a property list that matches Management.getAllProperties.
 */
package com.meldavan.scm.sa.base.Management.domain;

public class ManagementQuery extends com.meldavan.platform.base.EOTEntity {


	private static final long serialVersionUID = 1L;
	
	/**
	 * The key condition is typed Long to match the entity's salesdtlid.
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery salesdtlid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setSalesdtlid(com.meldavan.platform.gui.query.domain.HighQuery _salesdtlid) {
		this.salesdtlid = _salesdtlid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getSalesdtlid() {
		return this.salesdtlid;
	}
	
	/**
	 * ENTRYID
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery entryid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	/**
	 * Setters swap in a new HighQuery object instead of changing the existing one, so a reference
	 * taken earlier from the getter no longer affects this query.
	 */
	public void setEntryid(com.meldavan.platform.gui.query.domain.HighQuery _entryid) {
		this.entryid = _entryid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getEntryid() {
		return this.entryid;
	}
	
	/**
	 * RECFLAG
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery recflag = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setRecflag(com.meldavan.platform.gui.query.domain.HighQuery _recflag) {
		this.recflag = _recflag;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getRecflag() {
		return this.recflag;
	}
	
	/**
	 * RECTOTAL
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery rectotal = new com.meldavan.platform.gui.query.domain.HighQuery(java.math.BigDecimal.class);
	/**
	 * The BigDecimal type chosen at construction belongs to the object being replaced; the object
	 * passed in keeps whatever type it was built with.
	 */
	public void setRectotal(com.meldavan.platform.gui.query.domain.HighQuery _rectotal) {
		this.rectotal = _rectotal;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getRectotal() {
		return this.rectotal;
	}
	
	/**
	 * SATYPEID
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery satypeid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setSatypeid(com.meldavan.platform.gui.query.domain.HighQuery _satypeid) {
		this.satypeid = _satypeid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getSatypeid() {
		return this.satypeid;
	}
	
	/**
	 * DEPTID
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery deptid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setDeptid(com.meldavan.platform.gui.query.domain.HighQuery _deptid) {
		this.deptid = _deptid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getDeptid() {
		return this.deptid;
	}
	
	/**
	 * CUSTOMID
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery customid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setCustomid(com.meldavan.platform.gui.query.domain.HighQuery _customid) {
		this.customid = _customid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getCustomid() {
		return this.customid;
	}
	
	/**
	 * CREDATE
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery credate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);
	/**
	 * The credate condition was created for java.util.Date, matching the entity's credate field.
	 */
	public void setCredate(com.meldavan.platform.gui.query.domain.HighQuery _credate) {
		this.credate = _credate;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getCredate() {
		return this.credate;
	}
	
	/**
	 * CONFIRMDATE
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery confirmdate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);
	public void setConfirmdate(com.meldavan.platform.gui.query.domain.HighQuery _confirmdate) {
		this.confirmdate = _confirmdate;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getConfirmdate() {
		return this.confirmdate;
	}
	
	/**
	 * SALESID
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery salesid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	public void setSalesid(com.meldavan.platform.gui.query.domain.HighQuery _salesid) {
		this.salesid = _salesid;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getSalesid() {
		return this.salesid;
	}
	
	/**
	 * TOTAL_LINE
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery total_line = new com.meldavan.platform.gui.query.domain.HighQuery(java.math.BigDecimal.class);
	public void setTotal_line(com.meldavan.platform.gui.query.domain.HighQuery _total_line) {
		this.total_line = _total_line;
	}

	public com.meldavan.platform.gui.query.domain.HighQuery getTotal_line() {
		return this.total_line;
	}
	

		

	
	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * The names and their order are the same as in Management.getAllProperties, with salesdtlid
	 * last.
	 */
	public String[] getAllProperties() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus","entryid","recflag","rectotal","satypeid","deptid","customid","credate","confirmdate","salesid","total_line","salesdtlid" };
		return properties;
		
	}




	
	/**
	 * Returns null; the query has no description text.
	 */
	public String getDescription() {
		return null;
	}

}
