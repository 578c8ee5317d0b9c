/*
 * Holds search criteria for these orders as HighQuery fields, one per filterable property, each
 * built with the value type it filters on (Long or Date). Fields built with a second argument also
 * pass a nested path such as fromstorage.storageid or confirmMan.employeeId, so those filters
 * point at a property of a related object; the others pass only the type. getAllProperties names
 * every criterion field.
 */
package com.meldavan.scm.st.order.stmvinorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class StMvinOrderQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
  /**
   * Each criterion is created when the object is built, so its getter returns an object unless a
   * setter has replaced it with null.
   */
  private HighQuery moveid = new HighQuery(Long.class);

  public HighQuery getMoveid() {
		return this.moveid;
	}

	public void setMoveid(HighQuery moveid) {
		this.moveid = moveid;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

  public HighQuery getCredate() {
		return this.credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	private HighQuery fromstorageid = new HighQuery(Long.class,"fromstorage.storageid");

  public HighQuery getFromstorageid() {
		return this.fromstorageid;
	}

	public void setFromstorageid(HighQuery fromstorageid) {
		this.fromstorageid = fromstorageid;
	}
	private HighQuery fromcompanyid = new HighQuery(Long.class,"fromcompany.companyid");

  public HighQuery getFromcompanyid() {
		return this.fromcompanyid;
	}

	public void setFromcompanyid(HighQuery fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");

  public HighQuery getCompanyid() {
		return this.companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	private HighQuery printdate = new HighQuery(Date.class);

  public HighQuery getPrintdate() {
		return this.printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");

  public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	private HighQuery confirmdate = new HighQuery(Date.class);

  public HighQuery getConfirmdate() {
		return this.confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	private HighQuery inoutreason = new HighQuery(Long.class);

  public HighQuery getInoutreason() {
		return this.inoutreason;
	}

	public void setInoutreason(HighQuery inoutreason) {
		this.inoutreason = inoutreason;
	}

	/**
	* Query objects are not ordered; every comparison yields 0.
	* @param o object to compare
	* @return always 0
	*/
	public int compareTo(Object o) { 
		return 0;
	}

	/**
	* Provides the names of the query properties.
	* @return An array of String indicating the names of the attributes of the entity.
	*/
	@Override
	public String[] getAllProperties(){ 
		// The names match the getters, not the nested paths given to HighQuery, and moveid comes
		// last here although it is declared first.
		String[] arr={"credate","fromstorageid","fromcompanyid","companyid","printdate","confirmmanid","confirmdate","inoutreason","moveid"};
		return arr;
	}

	/**
	* Provides a description of the object; this query has none.
	* @return always null
	*/
	public String getDescription(){ 
		return null;
	}

}
