/*
 * Maps table EOT_OP_GRANT as a JPA entity; each row links a role to an operation, with the
 * creating employee, a creation date and a use status. The foreign keys are stored as plain Long
 * columns. The Role, OpDefine and Employee references are @Transient, so the persistence provider
 * neither loads nor saves them, and they stay null unless other code sets them. getEOTId exposes
 * seqid as the generic identifier.
 */
package com.meldavan.scm.pub.base.eotopgrant.domain;

import com.meldavan.platform.authorization.opdefine.domain.OpDefine;
import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * *********************************************************************************
 * <br>
 * 功能：                         实体类型<br>
 * ***********************************************************************************
 */
@Entity
@Table(name = "EOT_OP_GRANT")
public class EOTOpGrant extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The value comes from the database sequence EOT_OP_GRANT_seq on insert, so it is null until
	 * the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_OP_GRANT_seq")
	@SequenceGenerator(name = "EOT_OP_GRANT_seq", sequenceName = "EOT_OP_GRANT_seq")
	private java.lang.Long seqid;
	@Column(name = "ROLEID")
	private java.lang.Long roleid;
	@Column(name = "OPID")
	private java.lang.Long opid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ROLEID")
	private Role role;
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "OPID")
	private OpDefine opDefine;
	/**
	 * This declares a join from inputmanid to employeeId, but like the other references it is
	 * transient and never filled by the provider.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	@Column(name = "CREDATE")
	private java.util.Date credate;
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	public java.lang.Long getSeqid() {
		return seqid;
	}
	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}
	public EOTOpGrant() {
	}
	/**
	 * The argument is ignored; the constructor only sets the platform status to EOTSTATUS_NULL.
	 */
	public EOTOpGrant(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public java.lang.Long getRoleid() {
		return roleid;
	}
	public void setRoleid(java.lang.Long roleid) {
		this.roleid = roleid;
	}
	public Role getRole() {
		return role;
	}
	public void setRole(Role role) {
		this.role = role;
	}
	public java.lang.Long getOpid() {
		return opid;
	}
	public void setOpid(java.lang.Long opid) {
		this.opid = opid;
	}
	public OpDefine getOpDefine() {
		return opDefine;
	}
	public void setOpDefine(OpDefine opDefine) {
		this.opDefine = opDefine;
	}
	public java.lang.Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public java.util.Date getCredate() {
		return credate;
	}
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Apart from credate, usestatus and seqid, every name here is a dotted path through role,
		// opDefine or inputMan rather than through the raw id columns.
		return new String[] { "role.roleid","role.rolename","role.roleopcode", "opDefine.opid","opDefine.opchname","opDefine.openname","opDefine.opcode","inputMan.employeeId","inputMan.employeeName", "credate",
				"usestatus", "seqid" };
	}
	public String getDescription() {
		return null;
	}
	@Override
	public Long getEOTId() {
		// This is null for an unsaved entity, because seqid is assigned from the sequence on
		// insert.
		return this.getSeqid();
	}
}
