/*
 * Holds search criteria for staff rows, with one HighQuery per column of OaPjmemp, each built with
 * that column's Java type. Every criterion exists as a non-null object from construction, so
 * conditions can be added straight away. The class has no table mapping; the property array lists
 * names for generic query code, including workflow names that have no field here.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 
 * 项目相关人员表Query
 */

public class OaPjmempQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**Fields */

	public OaPjmempQuery() {

	}

	/**PROPERTY_NAME = pjmempid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery pjmempid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param pjmempid the pjmempid to set
	
	 */
	public void setPjmempid(HighQuery pjmempid) {
		// Replacing a criterion drops the one created at construction; null leaves the property
		// without any HighQuery.
		this.pjmempid = pjmempid;
	}

	/**
	 * @return the pjmempid
	
	 */
	public HighQuery getPjmempid() {
		// Returns the stored object directly, so conditions set on the result change this query.
		return pjmempid;
	}
	
	/**PROPERTY_NAME = credate  PROPERTY_TYPE =  java.util.Date */
	private HighQuery credate = new HighQuery(java.util.Date.class);
	
	/**
	 * @param credate the credate to set
	
	 */
	public void setCredate(HighQuery credate) {
		// Date criterion; a replacement should keep the java.util.Date type of the entity field.
		this.credate = credate;
	}

	/**
	 * @return the credate
	
	 */
	public HighQuery getCredate() {
		return credate;
	}
	
	/**PROPERTY_NAME = inputmanid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param inputmanid the inputmanid to set
	
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the inputmanid
	
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	/**PROPERTY_NAME = usestatus  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param usestatus the usestatus to set
	
	 */
	public void setUsestatus(HighQuery usestatus) {
		// Status criterion, typed Long like the entity's USESTATUS.
		this.usestatus = usestatus;
	}

	/**
	 * @return the usestatus
	
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**PROPERTY_NAME = memo  PROPERTY_TYPE =  java.lang.String */
	private HighQuery memo = new HighQuery(java.lang.String.class);
	
	/**
	 * @param memo the memo to set
	
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * @return the memo
	
	 */
	public HighQuery getMemo() {
		return memo;
	}
	
	/**PROPERTY_NAME = selfflag  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery selfflag = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param selfflag the selfflag to set
	
	 */
	public void setSelfflag(HighQuery selfflag) {
		// The selfflag criterion is typed Long, the same type as the entity field.
		this.selfflag = selfflag;
	}

	/**
	 * @return the selfflag
	
	 */
	public HighQuery getSelfflag() {
		return selfflag;
	}
	
	/**PROPERTY_NAME = employeeid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery employeeid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param employeeid the employeeid to set
	
	 */
	public void setEmployeeid(HighQuery employeeid) {
		// Filters on the raw employee id, not on any Employee object.
		this.employeeid = employeeid;
	}

	/**
	 * @return the employeeid
	
	 */
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	
	/**PROPERTY_NAME = pjmageid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery pjmageid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param pjmageid the pjmageid to set
	
	 */
	public void setPjmageid(HighQuery pjmageid) {
		// Filters staff rows by owning project key, typed Long.
		this.pjmageid = pjmageid;
	}

	/**
	 * @return the pjmageid
	
	 */
	public HighQuery getPjmageid() {
		return pjmageid;
	}
	
	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {		
        // Lists eotstatus, processinstanceid and wf_status beside the declared criteria; there is
        // no HighQuery field for those three. A new array is built on each call.
        String[] s = {
			"credate",
			"inputmanid",
			"usestatus",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"memo",
			"selfflag",
			"employeeid",
			"pjmageid",
			"pjmempid"
	};			
		return s;
	}

	public String getDescription() {
		
		return null;
	}
}
