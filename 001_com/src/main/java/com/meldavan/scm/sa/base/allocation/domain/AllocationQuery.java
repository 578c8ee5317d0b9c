/*
 * Search criteria for allocations. Each filterable column of Allocation is a HighQuery built for
 * the Java type it compares, so a query form can hold one condition per field. getAllProperties
 * repeats the entity's own column list without the dotted supplier and employee paths.
 */
package com.meldavan.scm.sa.base.allocation.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AllocationQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts with a ready HighQuery, so a getter returns null only after its setter
	 * was given null.
	 */
	private HighQuery id = new HighQuery(Long.class);

	public void setId(HighQuery id) {
		this.id = id;
	}

	public HighQuery getId() {
		return id;
	}

	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery modifydate = new HighQuery(Date.class);

	public void setModifydate(HighQuery modifydate) {
		this.modifydate = modifydate;
	}

	public HighQuery getModifydate() {
		return modifydate;
	}

	private HighQuery modifymanid = new HighQuery(String.class);

	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid = modifymanid;
	}

	public HighQuery getModifymanid() {
		return modifymanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Same names in the same order as the first ten entries of Allocation.getAllProperties.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyid", "memo",
				"modifydate", "modifymanid", "usestatus",
				"entryid", "eotstatus", "processinstanceid","wf_status","id" };
	}

	public String getDescription() {
		return null;
	}	
}
