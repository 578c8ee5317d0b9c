/*
 * Maps one rf_group_op row, which grants one RF operation (opid) to one work group (groupid). It
 * holds both raw id columns and RfOp/RfOpGrant object references. setParentEntity keeps the group
 * reference in step when the platform attaches the detail to its master, and getAllProperties
 * exposes the operation's id, name and class name through rfOp.
 */
package com.meldavan.scm.wms.base.rf.opgrant.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
* 表RF_GROUP_OP的基类表.<br/>
*/
@Entity
@Table(name = "rf_group_op")
public class RfOpGrantDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Keys come from the database sequence rf_group_op_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "rf_group_op_seq")
	@SequenceGenerator(name = "rf_group_op_seq", sequenceName = "rf_group_op_seq")
	private Long groupopid;

	public Long getGroupopid() {
		return groupopid;
	}

	public void setGroupopid(Long groupopid) {
		this.groupopid = groupopid;
	}

	/** 构造函数. */
	public RfOpGrantDtl() {

	}

	/**
	 * The definition object is ignored; the only effect is marking the entity with EOTSTATUS_NULL.
	 */
	public RfOpGrantDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "opid")
	private RfOp rfOp;

	@Deprecated
	public RfOp getRfOp() {
		return rfOp;
	}

	@Deprecated
	public void setRfOp(RfOp rfOp) {
		this.rfOp = rfOp;
	}

	/**
	 * Defaults to a blank RfOpGrant, so the getter is non-null before a parent is set, but that
	 * blank group's groupid is null.
	 */
	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "groupid", referencedColumnName = "groupid")
	private RfOpGrant rfOpGrant = new RfOpGrant();

	@Deprecated
	public RfOpGrant getRfOpGrant() {
		return rfOpGrant;
	}

	@Deprecated
	public void setRfOpGrant(RfOpGrant rfOpGrant) {
		this.rfOpGrant = rfOpGrant;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Every path reads through the rfOp reference, not the raw opid column.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "rfOp.opid", "rfOp.opname", "rfOp.classname" };
	}

	public String getDescription() {
		return null;
	}

	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setRfOpGrant((RfOpGrant) parentEntity);
		super.setParentEntity(parentEntity);
	}

	/**
	 * The raw column value; callers such as batchAddDtl set it alongside setRfOp so both agree.
	 */
	public void setOpid(Long opid) {
		this.opid = opid;
	}

	public Long getOpid() {
		return opid;
	}

	/**
	 * The raw column value; callers set it from the parent group together with setRfOpGrant.
	 */
	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}

	public Long getGroupid() {
		return groupid;
	}

	@Column
	private Long opid;

	@Column
	private Long groupid;
}
