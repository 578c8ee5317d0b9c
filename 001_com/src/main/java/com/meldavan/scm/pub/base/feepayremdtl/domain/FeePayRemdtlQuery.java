/*
 * Query form for FeePayRemdtl, with one HighQuery criterion for each entity column. Each criterion
 * is created with the Java type of its column, Long, String, Date or BigDecimal. The setters
 * replace a whole criterion rather than a value.
 */
package com.meldavan.scm.pub.base.feepayremdtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeePayRemdtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The type passed here must match the entity field, Long for the id, so that conditions get
	 * values of the right type.
	 */
	private HighQuery feeremdtlid = new HighQuery(Long.class);
	public void setFeeremdtlid(HighQuery feeremdtlid) {
		this.feeremdtlid = feeremdtlid;
	}
	public HighQuery getFeeremdtlid() {
		return feeremdtlid;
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

	/**
	 * Date type, matching the entity's credate column.
	 */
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

	private HighQuery useinvid = new HighQuery(Long.class);
	public void setUseinvid(HighQuery useinvid) {
		this.useinvid = useinvid;
	}
	public HighQuery getUseinvid() {
		return useinvid;
	}

	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * BigDecimal, matching the entity's total_line column.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery feeremid = new HighQuery(Long.class);
	public void setFeeremid(HighQuery feeremid) {
		this.feeremid = feeremid;
	}
	public HighQuery getFeeremid() {
		return feeremid;
	}

	/**
	 * Always 0, so every query object compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Same names, in the same order, as FeePayRemdtl.getAllProperties, so each criterion lines up
	 * with its entity property.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"usestatus","wf_status","processinstanceid","eotstatus","memo","credate","inputmanid","useinvid","entryid","total_line","feeremid","feeremdtlid"};

	}

	/**
	 * Always returns null. No description is produced.
	 */
	public String getDescription() {
		return null;
	}

}
