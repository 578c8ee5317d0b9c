/*
 * JPA entity for ledger detail rows in table bms_st_def, built on SuperStorage. It holds
 * references to its ledger, warehouse, default position, department, linked employee and entry
 * document. All of these are marked @Transient, so JPA does not persist them. setParentEntity
 * keeps the ledger reference in step with the parent entity.
 */
package com.meldavan.scm.pub.base.storageaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 仓库台账明细：台账角度
 */

@Entity
@Table(name = "bms_st_def")
public class Storage extends SuperStorage {

	private static final long serialVersionUID = 1L;

	public Storage() {

	}

	/**
	 * Creates a detail row that carries only its id.
	 */
	public Storage(Long storageid) {
		this.setStorageid(storageid);
	}

	/**
	 * Only sets the platform status to EOTSTATUS_NULL; no value is read from eotDefObj.
	 */
	public Storage(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 台账
	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "phystoreid", referencedColumnName = "storerid")
	private StorageStorer storageStorer = new StorageStorer();

	/**
	 * 仓库
	 */

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "phystoreid", referencedColumnName = "storerid", insertable = false, updatable = false)
	private Storer storer = new Storer();

	/**
	 * 所在货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "defposid", referencedColumnName = "posid")
	private StPos stPos;

	/**
	 * 
	 * 仓库对应的部门
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept storeDept;

	@Deprecated
	public StPos getStPos() {
		// stPos starts null, and so do storeDept, empMan and entry.
		return stPos;
	}

	public Dept getStoreDept() {
		return storeDept;
	}

	public void setStoreDept(Dept storeDept) {
		this.storeDept = storeDept;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Deprecated
	public Storer getStorer() {
		// storer starts as an empty Storer, not null. Its join uses the same phystoreid column as
		// storageStorer.
		return storer;
	}

	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	// 挂接人员
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "empid", referencedColumnName = "employeeId")
	private Employee empMan;

	@Deprecated
	public Employee getEmpMan() {
		return empMan;
	}

	@Deprecated
	public void setEmpMan(Employee empMan) {
		this.empMan = empMan;
	}

	@Deprecated
	public StorageStorer getStorageStorer() {
		// Starts as an empty StorageStorer instead of null, and setParentEntity replaces it.
		return storageStorer;
	}

	@Deprecated
	public void setStorageStorer(StorageStorer storageStorer) {
		this.storageStorer = storageStorer;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	// 入库单
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * 设置父实体,同时设置对应的台账
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast comes before super is called. A parent that is not a StorageStorer therefore
		// throws ClassCastException, and the base class never records that parent.
		this.setStorageStorer((StorageStorer) parentEntity);
		super.setParentEntity(parentEntity);
	}

}
