/*
 * Holds search criteria for supplier header rows as one HighQuery per column, typed Long for ids
 * and statuses, Date for the two dates and String for memo and supplyname. It mirrors the detail
 * query but has no goods or price criteria and adds supplyname. getAllProperties names the covered
 * properties.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuSupplyerQuery extends EOTEntity {

	
	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created at declaration, so none is null unless a setter is passed null.
	 */
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return this.supplyid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	/**
	 * confirmdate and confirmmanid are the columns that SuSupplyerService.confirm fills and
	 * unconfirm clears.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}

	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * supplyname is the only criterion here that the detail query lacks.
	 */
	private HighQuery supplyname = new HighQuery(String.class);

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	public HighQuery getSupplyname() {
		return this.supplyname;
	}

	
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Twelve names: the nine declared criteria plus wf_status, processinstanceid and
		// eotstatus, which have no field in this class. A fresh array is returned on each call.
		return new String[] { "entryid",
								"wf_status", "processinstanceid", "eotstatus",
								"confirmdate", "confirmmanid",
								"usestatus",
								"memo",
								"credate",
								"inputmanid",
								"supplyname",
								"supplyid"
								
								};
	}

	public String getDescription() {
		return null;
	}

}
