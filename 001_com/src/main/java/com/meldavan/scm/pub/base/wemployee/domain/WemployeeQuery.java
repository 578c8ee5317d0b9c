/*
 * Holds the employee search criteria, one HighQuery per filterable field. Each criterion is
 * created with the Java type its value must have, so entered values can be converted before the
 * query runs. WemployeeView passes a fresh instance to WemployeeQueryForm, which edits these
 * criteria.
 */
package com.meldavan.scm.pub.base.wemployee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class WemployeeQuery extends EOTEntity {

	 
	private static final long serialVersionUID = 1L;
	
	private HighQuery employeeid=new HighQuery(Long.class);
	private HighQuery employeeno=new HighQuery(String.class);//员工号
	private HighQuery selfflag=new HighQuery(Long.class);
	private HighQuery usestatus=new HighQuery(Long.class);//使用状态
	private HighQuery deptid = new HighQuery(Long.class);
	/**
	 * This is the only criterion built with a second argument, the path dept.companyid, and it is
	 * typed as String even though the entity's sex field is Long.
	 */
	private HighQuery sex = new HighQuery(String.class, "dept.companyid");
	private HighQuery employeename = new HighQuery(String.class);
	private HighQuery opcode = new HighQuery(String.class);
	
	/**
	 * @return the employeeid
	 */
	public HighQuery getEmployeeid() {
		return employeeid;
	}

	/**
	 * @param employeeid the employeeid to set
	 */
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	/**
	 * @return the employeeno
	 */
	public HighQuery getEmployeeno() {
		return employeeno;
	}

	/**
	 * @param employeeno the employeeno to set
	 */
	public void setEmployeeno(HighQuery employeeno) {
		this.employeeno = employeeno;
	}

	/**
	 * @return the selfflag
	 */
	public HighQuery getSelfflag() {
		return selfflag;
	}

	/**
	 * @param selfflag the selfflag to set
	 */
	public void setSelfflag(HighQuery selfflag) {
		this.selfflag = selfflag;
	}

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getDeptid() {
		return deptid;
	}

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getSex() {
		return sex;
	}

	public void setSex(HighQuery sex) {
		this.sex = sex;
	}

	public HighQuery getEmployeename() {
		return employeename;
	}

	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {	
		// Names only five of the eight criteria. usestatus, sex and opcode are held and have
		// accessors but are not listed here.
		return new String[] {"employeeid","employeeno","selfflag","deptid","employeename"};

	}

	public String getDescription() {
		return null;
	}
}
