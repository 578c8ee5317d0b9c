/*
 * Query-condition holder for SaCustomerinforec, with one HighQuery per searchable column, each
 * built with that column's Java type: Long for the two ids and String for the text fields. It has
 * no address condition, and its property list is the entity's list without address.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaCustomerinforecQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Set at construction, so each getter returns a HighQuery unless a setter was given null.
	 */
	private HighQuery customerinforecid=new HighQuery(java.lang.Long.class);
	
	public void setCustomerinforecid(HighQuery customerinforecid) {
		this.customerinforecid = customerinforecid;
	}
	public HighQuery getCustomerinforecid() {
		return customerinforecid;
	} 
	
	private HighQuery customerinfoid=new HighQuery(java.lang.Long.class);
	
	public void setCustomerinfoid(HighQuery customerinfoid) {
		this.customerinfoid = customerinfoid;
	}
	public HighQuery getCustomerinfoid() {
		return customerinfoid;
	} 
	
	private HighQuery recman=new HighQuery(java.lang.String.class);
	
	public void setRecman(HighQuery recman) {
		this.recman = recman;
	}
	public HighQuery getRecman() {
		return recman;
	} 
	
	private HighQuery recphone=new HighQuery(java.lang.String.class);
	
	public void setRecphone(HighQuery recphone) {
		this.recphone = recphone;
	}
	public HighQuery getRecphone() {
		return recphone;
	} 
	
	private HighQuery dtlmemo=new HighQuery(java.lang.String.class);
	
	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public HighQuery getDtlmemo() {
		return dtlmemo;
	} 
	

	/**
	 * 比较
	 */
	public int compareTo(Object o) {
		// Every pair compares equal, as in the entity.
		return 0;
	}

	public String[] getAllProperties(){
		// Also names eotstatus, processinstanceid and wf_status, for which this class declares no
		// condition.
		return new String[]{"customerinfoid","recman","recphone","dtlmemo","eotstatus","processinstanceid","wf_status","customerinforecid",};
	} 

	@Override
	public String getDescription() {
		return null;
	}

}
