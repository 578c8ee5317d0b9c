/*
 * Holds the criteria for an advanced query over RfOpGrantQuery rows. There is one HighQuery per
 * entity column, and the constructor creates each one with that column's value type. Because of
 * this, no getter returns null unless a setter has put null in. getAllProperties exposes only a
 * subset of these criteria to the platform.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class RfOpGrantQueryQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 匹配ID
	 */
	private HighQuery pkid;
	public HighQuery getPkid() {
		return pkid;
	}
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}
	/**
	 * 匹配pkid
	 */
	private HighQuery groupmanid;
	public HighQuery getGroupmanid() {
		return groupmanid;
	}
	public void setGroupmanid(HighQuery groupmanid) {
		this.groupmanid = groupmanid;
	}
	/**
	 * 组织Id
	 */
	private HighQuery groupid;
	public HighQuery getGroupid() {
		return groupid;
	}
	public void setGroupid(HighQuery groupid) {
		this.groupid = groupid;
	}
	/**
	 * 组织名称
	 */
	private HighQuery groupname;
	public HighQuery getGroupname() {
		return groupname;
	}
	public void setGroupname(HighQuery groupname) {
		this.groupname = groupname;
	}
	/**
	 * 组织编号
	 */
	private HighQuery groupno;
	public HighQuery getGroupno() {
		return groupno;
	}
	public void setGroupno(HighQuery groupno) {
		this.groupno = groupno;
	}
	/**
	 * 用户Id
	 */
	private HighQuery employeeid;
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	/**
	 * 员工姓名
	 */
	private HighQuery employeename;
	public HighQuery getEmployeename() {
		return employeename;
	}
	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}
	/**
	 * 作业Id
	 */
	private HighQuery opid;
	public HighQuery getOpid() {
		return opid;
	}
	public void setOpid(HighQuery opid) {
		this.opid = opid;
	}
	/**
	 * 作业名称
	 */
	private HighQuery opname;
	public HighQuery getOpname() {
		return opname;
	}
	public void setOpname(HighQuery opname) {
		this.opname = opname;
	}
	/**
	 * 仓库Id
	 */
	private HighQuery warehid;
	public HighQuery getWarehid() {
		return warehid;
	}
	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}
	/**
	 * 仓库名称
	 */
	private HighQuery warehname;
	public HighQuery getWarehname() {
		return warehname;
	}
	public void setWarehname(HighQuery warehname) {
		this.warehname = warehname;
	}
	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Only seven criteria are listed; pkid, groupmanid, warehid and warehname are created in
		// the constructor but not listed here.
		return new String[] { "groupid","groupname","groupno","employeeid","employeename","opid","opname"};
	}

	/**
	 * The ids and groupmanid get Long criteria and the names and group number get String criteria,
	 * matching the Java types of the same fields in RfOpGrantQuery.
	 */
	public RfOpGrantQueryQuery() {
			this.pkid = new HighQuery(Long.class);
			this.groupmanid = new HighQuery(Long.class);
			this.groupid = new HighQuery(Long.class);
			this.groupname = new HighQuery(String.class);
			this.groupno = new HighQuery(String.class);
			this.employeeid = new HighQuery(Long.class);
			this.employeename = new HighQuery(String.class);
			this.opid = new HighQuery(Long.class);
			this.opname = new HighQuery(String.class);
			this.warehid = new HighQuery(Long.class);
			this.warehname = new HighQuery(String.class);

		}
	/**
	 * No description text is built; callers receive null.
	 */
	public String getDescription() {

		return null;
	}

}
