/*
 * Maps a department row of the pub_company table as a JPA/Hibernate entity built on SuperDept,
 * adding a leader id, a repair-self flag and links to related entities. The @Where clause limits
 * every load to rows with selfflag=1, which is why the forms that create departments set selfflag
 * to 1. The leader, parent and input-man objects are transient; only plain values such as leaderid
 * are persisted here.
 */
package com.meldavan.scm.pub.base.dept.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.orgstructure.dept.domain.SuperDept;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "pub_company")
@Where(clause="selfflag=1")
public class Dept extends SuperDept {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the leader's employee id directly; this value, not the leader object, is what goes to
	 * the column.
	 */
	@Column
	private Long leaderid;//部门领导employeeId

	@Override
	public EOTEntity getParentEntity() {
		return getParentDept();
	}

	@Override
	public Long getEOTId() {
		return getDeptId();
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="leaderid",referencedColumnName="employeeid")
	private Employee leader;//部门领导

	@Deprecated
	public Employee getLeader() {
		return leader;
	}

	@Deprecated
	public void setLeader(Employee leader) {
		this.leader = leader;
	}

	public Long getLeaderid() {
		return leaderid;
	}

	public void setLeaderid(Long leaderid) {
		this.leaderid = leaderid;
	}

	public Dept(EOTDefObj defObj) {
		super(defObj);
	}

	public Dept() {
		super();
	}

	/**
	 * Also transient; the stored link to the parent is the parentcompanyid value, which
	 * DeptTreeForm sets next to this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "parentcompanyid", referencedColumnName="companyid")
	private Dept parentDept;

	/**
	 * @description : 上级部门
	 **/
	@Deprecated
	public Dept getParentDept() {
		return parentDept;
	}

	@Deprecated
	public void setParentDept(Dept deptDef) {
		this.parentDept = deptDef;
	}

	@Column(name="REPAIRSELFFLAG")
	private Long repairselfflag;//是否自修单位
	
	/**
	 * Transient like leader; the stored reference is the inputmanid value that DeptTreeForm sets
	 * beside it when creating a department.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName="employeeId")
	private Employee inputMan;

	/**
	 * @description : 录入人
	 **/
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Hashes six plain fields, all of which equals also compares, so equal departments hash alike.
	 * Two instances that differ only in inputMan get the same hash but are not equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getCredate() == null) ? 0 : getCredate().hashCode());
		result = prime * result + ((getDeptId() == null) ? 0 : getDeptId().hashCode());
		result = prime * result + ((getDeptName() == null) ? 0 : getDeptName().hashCode());
		result = prime * result + ((getMemo() == null) ? 0 : getMemo().hashCode());
		result = prime * result + ((getOpcode() == null) ? 0 : getOpcode().hashCode());
		result = prime * result + ((getPinyin() == null) ? 0 : getPinyin().hashCode());
		return result;
	}

	/**
	 * Compares the same six fields plus inputMan and parentDept. Comparing parentDept calls
	 * Dept.equals again, so the check walks up the parent chain until a side is null. The
	 * exact-class test means a DeptSearch never equals a Dept.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Dept other = (Dept) obj;
		if (getCredate() == null) {
			if (other.getCredate() != null)
				return false;
		} else if (!getCredate().equals(other.getCredate()))
			return false;
		if (getDeptId() == null) {
			if (other.getDeptId() != null)
				return false;
		} else if (!getDeptId().equals(other.getDeptId()))
			return false;
		if (getDeptName() == null) {
			if (other.getDeptName() != null)
				return false;
		} else if (!getDeptName().equals(other.getDeptName()))
			return false;
		if (inputMan == null) {
			if (other.inputMan != null)
				return false;
		} else if (!inputMan.equals(other.inputMan))
			return false;
		if (getMemo() == null) {
			if (other.getMemo() != null)
				return false;
		} else if (!getMemo().equals(other.getMemo()))
			return false;
		if (getOpcode() == null) {
			if (other.getOpcode() != null)
				return false;
		} else if (!getOpcode().equals(other.getOpcode()))
			return false;
		if (parentDept == null) {
			if (other.parentDept != null)
				return false;
		} else if (!parentDept.equals(other.parentDept))
			return false;
		if (getPinyin() == null) {
			if (other.getPinyin() != null)
				return false;
		} else if (!getPinyin().equals(other.getPinyin()))
			return false;
		return true;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property paths the platform works with; the dotted entries read through the transient
	 * associations, which are null unless set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "deptName", "opcode", "pinyin", "deptId", "inputMan.employeeId", "inputman.employeeName",
				"leader.employeeId", "leader.employeeName","leader.opcode","inputMan.opcode",
				"parentDept.deptId", "parentDept.deptName", "parentDept.deptName", "printflag","usestatus", "printdate",
				"credate", "memo", "financeno","repairselfflag" };
	}
	
	/**
	 * Concatenation prints "null" for a missing part, e.g. a department named Sales with id 12
	 * gives "Sales(12)" followed by the eot message.
	 */
	public String toString() {
		return getDeptName()+"("+getDeptId()+")"+getEot_message();
	}

	/**
	 * Builds a light copy carrying only id, name and opcode; every other field, including selfflag
	 * and the parent links, keeps the new instance's defaults.
	 */
	public Dept changeToDept() {
		Dept dept = new Dept();
		dept.setDeptId(this.getDeptId());
		dept.setDeptName(this.getDeptName());
		dept.setOpcode(this.getOpcode());
		return dept;
	}

	public Long getRepairselfflag() {
		return repairselfflag;
	}

	public void setRepairselfflag(Long repairselfflag) {
		this.repairselfflag = repairselfflag;
	}
}
