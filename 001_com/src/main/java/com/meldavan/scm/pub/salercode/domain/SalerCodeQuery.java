/*
 * Query-criteria counterpart of SalerCode: each searchable field holds a HighQuery created with
 * the Java type of the matching SalerCode column, Long for the ids and String for the text fields.
 * Every criterion is created when the object is built, so the getters never return null unless a
 * setter replaces one.
 */
package com.meldavan.scm.pub.salercode.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SalerCodeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * HighQuery is given Long.class because pubsalercodeid is a Long in SalerCode.
	 */
	private HighQuery pubsalercodeid = new HighQuery(Long.class);

	public void setPubsalercodeid(HighQuery pubsalercodeid) {
		this.pubsalercodeid = pubsalercodeid;
	}

	public HighQuery getPubsalercodeid() {
		return pubsalercodeid;
	}

	private HighQuery sourceid = new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	private HighQuery salerid = new HighQuery(Long.class);

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	public HighQuery getSalerid() {
		return salerid;
	}

	/**
	 * Text columns get String criteria, matching the String fields erpsalerid and memo in
	 * SalerCode.
	 */
	private HighQuery erpsalerid = new HighQuery(String.class);

	public void setErpsalerid(HighQuery erpsalerid) {
		this.erpsalerid = erpsalerid;
	}

	public HighQuery getErpsalerid() {
		return erpsalerid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * Always returns 0, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Gives the same leading names as getAllProperties in SalerCode, followed by
	 * processinstanceid, wf_status and pubsalercodeid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourceid", "salerid", "erpsalerid", "memo", "processinstanceid", "wf_status",
				"pubsalercodeid" };
	}

	public String getDescription() {
		return null;
	}
}
