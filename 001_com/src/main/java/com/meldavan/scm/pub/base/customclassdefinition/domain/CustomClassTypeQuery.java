/*
 * Criteria holder for searching CustomClassType rows. It has one HighQuery per entity column plus
 * processinstanceid, each built with the Java type of the value it filters. Unlike the other query
 * classes, it has a getter and a setter for every field. The getters return the live HighQuery
 * objects, so criteria set on a returned object change this query directly.
 */
package com.meldavan.scm.pub.base.customclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CustomClassTypeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the entity id. The field starts with a new HighQuery, so the getter
	 * returns null only after a setter has stored null.
	 */
	private HighQuery classtypeid = new HighQuery(Long.class);	
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class); 
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid =new HighQuery(Long.class);
	private HighQuery innertype =new HighQuery(String.class);
	private HighQuery classtype =new HighQuery(String.class);
	
	public HighQuery getClasstypeid() {
		return classtypeid;
	}

	public void setClasstypeid(HighQuery classtypeid) {
		this.classtypeid = classtypeid;
	}

	public HighQuery getProcessinstanceid() {
		return processinstanceid;
	}

	public void setProcessinstanceid(HighQuery processinstanceid) {
		this.processinstanceid = processinstanceid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInnertype() {
		return innertype;
	}

	public void setInnertype(HighQuery innertype) {
		this.innertype = innertype;
	}

	public HighQuery getClasstype() {
		return classtype;
	}

	public void setClasstype(HighQuery classtype) {
		this.classtype = classtype;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Besides the seven fields declared here, the list also names wf_status and eotstatus, which
	 * this class does not declare.
	 */
	@Override public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "usestatus", "credate", "inputmanid",
				"innertype", "classtype" , "classtypeid"};
	}

	public String getDescription() {
		return null;
	}
}
