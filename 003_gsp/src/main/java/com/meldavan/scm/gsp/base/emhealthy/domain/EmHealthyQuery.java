/*
 * Holds one HighQuery criterion per EmHealthy column. Each is built with the Java type of that
 * column, and for employee, input man and dept also with a dotted path into the related object.
 * Every field starts with its own instance, so a getter returns a non-null criterion unless a
 * setter has stored null. getAllProperties names the criteria this query lists.
 */
package com.meldavan.scm.gsp.base.emhealthy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EmHealthyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Built from the type alone, like most criteria here; only employeeid, inputmanid and deptid
	 * also pass a path.
	 */
	private HighQuery healthyid = new HighQuery(Long.class);
	private HighQuery checkyear = new HighQuery(Long.class);
	private HighQuery healthyno = new HighQuery(String.class);
	/**
	 * The path employee.employeeId matches the dotted property EmHealthy lists, not the raw
	 * EMPLOYEEID column.
	 */
	private HighQuery employeeid = new HighQuery(Long.class,"employee.employeeId");
	private HighQuery checkdate = new HighQuery(Date.class);
	private HighQuery healthinfo = new HighQuery(String.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * inputMan.employeeId mirrors the inputMan path in EmHealthy.getAllProperties.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery printno = new HighQuery(String.class);
	private HighQuery printline = new HighQuery(Long.class);
	private HighQuery filegroupid = new HighQuery(Long.class);
	/**
	 * Unlike employeeid, this gets no path, even though EmHealthy lists entry.entryid.
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery checkitem = new HighQuery(String.class);
	private HighQuery takesteps = new HighQuery(String.class);
	private HighQuery hospital = new HighQuery(String.class);
	private HighQuery postid = new HighQuery(Long.class);
	/**
	 * dept.deptId matches the dept path EmHealthy lists.
	 */
	private HighQuery deptid = new HighQuery(Long.class,"dept.deptId");
	public HighQuery getHealthyid() {
		return healthyid;
	}
	/**
	 * Setters swap the criterion object itself; passing null discards the default instance created
	 * with the field.
	 */
	public void setHealthyid(HighQuery healthyid) {
		this.healthyid = healthyid;
	}
	public HighQuery getCheckyear() {
		return checkyear;
	}
	public void setCheckyear(HighQuery checkyear) {
		this.checkyear = checkyear;
	}
	public HighQuery getHealthyno() {
		return healthyno;
	}
	public void setHealthyno(HighQuery healthyno) {
		this.healthyno = healthyno;
	}
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	public HighQuery getCheckdate() {
		return checkdate;
	}
	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}
	public HighQuery getHealthinfo() {
		return healthinfo;
	}
	public void setHealthinfo(HighQuery healthinfo) {
		this.healthinfo = healthinfo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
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
	public HighQuery getPrintno() {
		return printno;
	}
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(HighQuery filegroupid) {
		this.filegroupid = filegroupid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getCheckitem() {
		return checkitem;
	}
	public void setCheckitem(HighQuery checkitem) {
		this.checkitem = checkitem;
	}
	public HighQuery getTakesteps() {
		return takesteps;
	}
	public void setTakesteps(HighQuery takesteps) {
		this.takesteps = takesteps;
	}
	public HighQuery getHospital() {
		return hospital;
	}
	public void setHospital(HighQuery hospital) {
		this.hospital = hospital;
	}
	public HighQuery getPostid() {
		return postid;
	}
	public void setPostid(HighQuery postid) {
		this.postid = postid;
	}
	public HighQuery getDeptid() {
		return deptid;
	}
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	
	/**
	 * Always 0, so any two queries compare as equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Only eight of the eighteen criteria are named here, in this order. Text criteria such as
	 * healthyno, memo and checkitem still have getters and setters but are left out of the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"checkyear","employeeid","checkdate","credate","inputmanid","hospital","deptid","healthyid"};
	}
}
