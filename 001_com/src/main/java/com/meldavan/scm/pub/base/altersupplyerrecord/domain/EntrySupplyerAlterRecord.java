/*
 * JPA entity for one row of gsp_supply_status_alter_record, recording a change against a supplier
 * and an entry: who made it, when, an operation code and a free-text log. The supplier, employee
 * and entry references are marked @Transient, so JPA persists only the plain supplyid, altermanid
 * and entryid columns, and the object fields are set and read only in memory. getAllProperties
 * exposes dotted paths into those objects alongside the entity's own columns.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.Date;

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
@Table(name = "gsp_supply_status_alter_record")
public class EntrySupplyerAlterRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/** 日志记录号 */
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_supply_statusalter_seq")
	@SequenceGenerator(name = "gsp_supply_statusalter_seq", sequenceName = "gsp_supply_statusalter_seq")
	@Id
	private java.lang.Long recordid;
	
	
	/**
	 * recordid stays null until save, when the gsp_supply_statusalter_seq sequence supplies it;
	 * the null id is what makes saveOrUpdate choose an insert.
	 */
	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	public EntrySupplyerAlterRecord() {
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL instead of leaving it at the EOTEntity default.
	 */
	public EntrySupplyerAlterRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 供应商编号 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	@Deprecated
	public Supplyer getSupplyer() {
		return this.supplyer;
	}

	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	
	/** 变更人编号 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "altermanid", referencedColumnName = "employeeid")
	private Employee alterMan;

	@Deprecated
	public Employee getAlterMan() {
		return this.alterMan;
	}

	@Deprecated
	public void setAlterMan(Employee alterMan) {
		this.alterMan = alterMan;
	}

	
	/** 变更日期 */
	@Column(name = "ALTERDATE")
	private java.util.Date alterdate;

	public java.util.Date getAlterdate() {
		return this.alterdate;
	}

	public void setAlterdate(java.util.Date alterdate) {
		this.alterdate = alterdate;
	}

	
	/**
	 * Transient like supplyer and alterMan, so the entryid column declared below carries the
	 * stored link.
	 */
	@Transient
	@ManyToOne (optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	
	/** 操作代码 */
	@Column(name = "OPERATION")
	private java.lang.Long operation;

	public java.lang.Long getOperation() {
		return this.operation;
	}

	public void setOperation(java.lang.Long operation) {
		this.operation = operation;
	}

	
	/** 变更记录 */
	@Column(name = "ALTERLOG")
	private java.lang.String alterlog;

	public java.lang.String getAlterlog() {
		return this.alterlog;
	}

	public void setAlterlog(java.lang.String alterlog) {
		this.alterlog = alterlog;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/** 所有属性字段定义 */
	public String[] getAllProperties() {
		// Paths such as supplyer.supplyid and alterMan.employeeName reach into the transient
		// objects, while eotstatus comes from EOTEntity.
		return new String[] { "eotstatus","supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode",
				"alterMan.employeeId", "alterMan.employeeName", "alterdate",
				"entry.entryname", "entry.entryid","operation", "alterlog","recordid"
				};
	}

	/** 业务实体描述 */
	public String getDescription() {
		return null;
	}
	
	
	 @Column
	 private Long supplyid;
	 
	 public void setSupplyid(Long supplyid) {
	  this.supplyid = supplyid;
	 }
	 
	 public Long getSupplyid() {
	  return this.supplyid;
	 }

	 /**
	  * Stored link to the employee who made the change, in the altermanid column.
	  */
	 @Column
	 private Long altermanid;
	 
	 public void setAltermanid(Long altermanid) {
	  this.altermanid = altermanid;
	 }
	 
	 public Long getAltermanid() {
	  return this.altermanid;
	 }
	 
	 /**
	  * Stored link to the entry, in the entryid column.
	  */
	 @Column
	 private Long entryid;
	 
	 public void setEntryid(Long entryid) {
	  this.entryid = entryid;
	 }
	 
	 public Long getEntryid() {
	  return this.entryid;
	 }

}
