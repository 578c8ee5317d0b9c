/*
 * Persistent allocation record mapped to table BMS_TWO_ALLOCATION, with its key drawn from a
 * database sequence. The supplier and modifying employee are kept as plain numeric columns,
 * supplyid and modifymanid. Beside them sit Supplyer and Employee references that getAllProperties
 * reaches through dotted paths. AllocationService changes usestatus and modifydate on this entity
 * and writes it back through the DAO.
 */
package com.meldavan.scm.sa.base.allocation.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.Date;
import java.util.List;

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

@Entity
@Table(name = "BMS_TWO_ALLOCATION")
public class Allocation extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until save assigns a value from BMS_TWO_ALLOCATION_seq; attachDirty
	 * relies on that null to choose an insert over an update.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_TWO_ALLOCATION_seq")
	@SequenceGenerator(name = "BMS_TWO_ALLOCATION_seq", sequenceName = "BMS_TWO_ALLOCATION_seq")
	private Long id;

	public java.lang.Long getId() {
		return this.id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public Allocation() {
	}
	
	/**
	 * Starts the entity with eotstatus set to EOTSTATUS_NULL, which the no-argument constructor
	 * does not do.
	 */
	public Allocation(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MODIFYMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * Supplier key held as a plain number, set separately from the supplyer reference object.
	 */
	@Column(name = "SUPPLYID")
	private java.lang.Long supplyid;

	public void setSupplyid(java.lang.Long supplyid) {
		this.supplyid = supplyid;
	}

	public java.lang.Long getSupplyid() {
		return supplyid;
	}

	@Column(name = "MEMO")
	private java.lang.String memo;

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public java.lang.String getMemo() {
		return memo;
	}

	/**
	 * Stamped with the server date by AllocationService on every start or stop.
	 */
	@Column(name = "MODIFYDATE")
	private Date modifydate;

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	public Date getModifydate() {
		return modifydate;
	}

	@Column(name = "MODIFYMANID")
	private java.lang.Long modifymanid;

	public void setModifymanid(java.lang.Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public java.lang.Long getModifymanid() {
		return modifymanid;
	}

	/**
	 * AllocationService writes 1 here on start and -1 on stop.
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	/**
	 * No child forms are served: this returns null for any form id, and getChildsID returns an
	 * empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as supplyer.supplyname and inputMan.employeeName name properties of the
	 * referenced Supplyer and Employee, so their values depend on those references being set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyid",
				"memo", "modifydate", "modifymanid", "usestatus",
				"entryid", "eotstatus", "processinstanceid","wf_status","id",
				"supplyer.supplyopcode","supplyer.supplyid","supplyer.supplyname","inputMan.employeeId" ,"inputMan.employeeName", "inputMan.opcode" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","memo", 
				"modifydate", "modifymanid", "usestatus",
				"entry.entryname", "entry.entryid","eotstatus", "processinstanceid","wf_status","id"};
	}

	public String getDescription() {
		return null;
	}

}
