/*
 * A read-mostly JPA entity mapped to "rf_group_op_man_v". Each row joins a group, an employee, an
 * operation and a warehouse, with both the id and the display name of each, plus a groupmanid. The
 * pkid comes from the sequence "rf_group_op_man_seq". The field names listed in getAllProperties
 * are what the platform uses to address the columns generically.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "rf_group_op_man_v")
public class RfOpGrantQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO with the named generator makes Hibernate draw new ids from the database
	 * sequence declared on the next line.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "rf_group_op_man_seq")
    @SequenceGenerator(name = "rf_group_op_man_seq", sequenceName = "rf_group_op_man_seq")
    private Long pkid;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public RfOpGrantQuery(){

	}

	/**
	 * The argument is ignored; this constructor only sets the entity status to EOTSTATUS_NULL,
	 * which the no-argument constructor leaves at whatever EOTEntity sets.
	 */
	public RfOpGrantQuery(EOTDefObj eotDefObj) {
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
	/**
	 * No description text is built for this entity; callers receive null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * 仓库名称
	 */
	@Column(name = "WAREHNAME")
	private String warehname;

	public String getWarehname() {
		return warehname;
	}

	public void setWarehname(String warehname) {
		this.warehname = warehname;
	}
	/**
	 * 仓库Id
	 */
	@Column(name = "WAREHID")
	private Long warehid;

	public Long getWarehid() {
		return warehid;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}
	/**
	 * 作业名称
	 */
	@Column(name = "OPNAME")
	private String opname;

	public String getOpname() {
		return opname;
	}

	public void setOpname(String opname) {
		this.opname = opname;
	}
	/**
	 * 作业Id
	 */
	@Column(name = "OPID")
	private Long opid;

	public Long getOpid() {
		return opid;
	}

	public void setOpid(Long opid) {
		this.opid = opid;
	}
	/**
	 * 员工名称
	 */
	@Column(name = "EMPLOYEENAME")
	private String employeename;

	public String getEmployeename() {
		return employeename;
	}

	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}
	/**
	 * 员工Id
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	/**
	 * 组织编号
	 */
	@Column(name = "GROUPNO")
	private String groupno;

	public String getGroupno() {
		return groupno;
	}

	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}
	/**
	 * 组织名称
	 */
	@Column(name = "GROUPNAME")
	private String groupname;

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	/**
	 * 组织Id
	 */
	@Column(name = "GROUPID")
	private Long groupid;

	public Long getGroupid() {
		return groupid;
	}

	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}
	/**
	 * 匹配Id
	 */
	@Column(name = "GROUPMANID")
	private Long groupmanid;

	public Long getGroupmanid() {
		return groupmanid;
	}

	public void setGroupmanid(Long groupmanid) {
		this.groupmanid = groupmanid;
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
		// Lists ten property names in display order; groupmanid is mapped as a column but is not
		// in this list.
		return new String[] { "pkid","groupname","groupno","employeename","opname","warehname","groupid","employeeid","opid","warehid"};
	}

}
