/*
 * Holds search criteria for Etemployee. Each searchable field is a HighQuery built with the Java
 * type of the matching entity field: Long for the ids and String for employeename. Every field
 * starts as a fresh HighQuery, so a getter returns null only if its setter was given null.
 * compareTo returns 0 for any argument.
 */
package com.meldavan.scm.gsp.entrust.employee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EtemployeeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery seqid=new HighQuery(Long.class);
	public void setSeqid(HighQuery seqid) {
		  this.seqid = seqid;
   }
   
   public HighQuery getSeqid() {
		  return this.seqid;  
   }

  
	
	/**
	 * The class passed to each HighQuery must match the entity field's type, so a criterion's
	 * value is handled as that type.
	 */
	private HighQuery companyid=new HighQuery(Long.class);
	private HighQuery licenseid=new HighQuery(Long.class);
	private HighQuery employeeid=new HighQuery(Long.class);
	private HighQuery employeename=new HighQuery(String.class);
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() {
		return this.companyid;
	}
	public void setLicenseid(HighQuery licenseid) {
		this.licenseid = licenseid;
	}

	public HighQuery getLicenseid() {
		return this.licenseid;
	}
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return this.employeeid;
	}
	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}

	public HighQuery getEmployeename() {
		return this.employeename;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" }) 
	public int compareTo(Object o) {
		
		return 0;
	}
	


	/**
	 * Names the criteria fields in order. licenseid has a HighQuery but is not among them.
	 */
	public String[] getAllProperties() {
		return new String[] {"companyid","employeeid","employeename","seqid"};
	}
	
	public String getDescription() {
		return null;
	}
}
