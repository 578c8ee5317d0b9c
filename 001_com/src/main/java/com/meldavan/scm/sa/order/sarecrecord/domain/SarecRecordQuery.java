/*
 * Holds query criteria for searching SarecRecord. Each field is a HighQuery built with the Java
 * type of the matching entity column: Long for ids and status, String for text, BigDecimal for
 * discount, and Date for dates. Every criterion is created eagerly, so its getter returns a usable
 * object unless a setter replaced it with null. Only some of the entity's columns get criteria;
 * there are none for area, the totals, the goods fields or settledays.
 */
package com.meldavan.scm.sa.order.sarecrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SarecRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Built with Long.class to match SarecRecord.recordid. The type passed to HighQuery should
	 * follow the entity column if that column changes.
	 */
	private HighQuery recordid = new HighQuery(Long.class);

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getRecordid() {
		return this.recordid;
	}

	/**
	 * @Fields salername : 业务员名
	 */
	private HighQuery salername = new HighQuery(String.class);

	public void setSalername(HighQuery salername) {
		this.salername = salername;
	}

	public HighQuery getSalername() {
		return this.salername;
	}

	/**
	 * BigDecimal matches the DISCOUNT column type in SarecRecord.
	 */
	private HighQuery discount = new HighQuery(BigDecimal.class);

	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}

	public HighQuery getDiscount() {
		return this.discount;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	/**
	 * Date-typed criterion; credate below is built the same way.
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

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}


	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return this.customid;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return this.seqid;
	}

	/**
	 * All query objects compare as equal, so ordering among them never changes.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Besides the criteria fields, this list names wf_status, processinstanceid and eotstatus,
	 * which are not declared in this class. It does not include area or the goods-related fields.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
			"salername",
			"discount",
			"memo",
			"confirmdate",
			"confirmmanid",
			"inputmanid",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"usestatus",
			"entryid",
			"customid",	
			"credate",
			"seqid",
			"recordid"
		};
	}

    /**
     * Query objects carry no description.
     */
    public String getDescription() {
        return null;
    }
	
}
