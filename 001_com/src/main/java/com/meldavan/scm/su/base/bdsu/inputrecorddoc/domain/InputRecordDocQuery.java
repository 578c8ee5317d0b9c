/*
 * Holds search criteria for InputRecordDoc, one HighQuery per entity column, each created for that
 * column's Java type: Long for ids and status, Date for the two dates and String for memo. Every
 * criterion is built at construction, so a getter returns a usable HighQuery unless a setter has
 * replaced it. getAllProperties repeats the entity's property list in the same order.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class InputRecordDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Created with Long.class to match the sequence-generated key of InputRecordDoc. A setter may
	 * replace it, even with null, and the getter then returns that value.
	 */
	private HighQuery recordid = new HighQuery(Long.class);

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getRecordid() {
		return recordid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * confirmdate and credate are the only criteria typed Date, mirroring the entity's two Date
	 * columns.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] tmp = { "entryid", "wf_status", "processinstanceid", "eotstatus", "confirmdate", "confirmmanid",
				"usestatus", "memo", "credate", "inputmanid", "recordid" };
		return tmp;
	}

	public String getDescription() {
		return null;
	}

}
