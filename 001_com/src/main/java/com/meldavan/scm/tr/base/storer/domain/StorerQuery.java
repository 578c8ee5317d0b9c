/*
 * Holds one HighQuery criterion for each Storer column, each built with that column's Java type.
 * Plain getters and setters let callers read or replace each criterion, and getAllProperties names
 * all eleven.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StorerQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * storerid, masterid and the status and flag criteria are built for Long; storeropcode and
	 * storerno are built for String.
	 */
	private HighQuery storerid = new HighQuery(Long.class);
	private HighQuery storeropcode = new HighQuery(String.class);
	private HighQuery storerno = new HighQuery(String.class);
	/**
	 * masterid is the raw employee key. Storer's own property list uses masterMan paths for the
	 * same link instead.
	 */
	private HighQuery masterid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * checksequnce and reautochechflag are spelled the same way in getAllProperties, so renaming a
	 * field without that list leaves the two out of step.
	 */
	private HighQuery checksequnce = new HighQuery(Long.class);
	private HighQuery pickfinishflag = new HighQuery(Long.class);
	private HighQuery reautochechflag = new HighQuery(Long.class);
	private HighQuery autoprepareinflag = new HighQuery(Long.class);
	private HighQuery autoputawayflag = new HighQuery(Long.class);
	private HighQuery changeqtyflag = new HighQuery(Long.class);

	public HighQuery getStorerid() {
		return storerid;
	}

	/**
	 * Each setter swaps in the caller's HighQuery, whose type is whatever it was built with.
	 * Passing null makes the matching getter return null.
	 */
	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	public HighQuery getStoreropcode() {
		return storeropcode;
	}

	public void setStoreropcode(HighQuery storeropcode) {
		this.storeropcode = storeropcode;
	}

	public HighQuery getStorerno() {
		return storerno;
	}

	public void setStorerno(HighQuery storerno) {
		this.storerno = storerno;
	}

	public HighQuery getMasterid() {
		return masterid;
	}

	public void setMasterid(HighQuery masterid) {
		this.masterid = masterid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getChecksequnce() {
		return checksequnce;
	}

	public void setChecksequnce(HighQuery checksequnce) {
		this.checksequnce = checksequnce;
	}

	public HighQuery getPickfinishflag() {
		return pickfinishflag;
	}

	public void setPickfinishflag(HighQuery pickfinishflag) {
		this.pickfinishflag = pickfinishflag;
	}

	public HighQuery getReautochechflag() {
		return reautochechflag;
	}

	public void setReautochechflag(HighQuery reautochechflag) {
		this.reautochechflag = reautochechflag;
	}

	public HighQuery getAutoprepareinflag() {
		return autoprepareinflag;
	}

	public void setAutoprepareinflag(HighQuery autoprepareinflag) {
		this.autoprepareinflag = autoprepareinflag;
	}

	public HighQuery getAutoputawayflag() {
		return autoputawayflag;
	}

	public void setAutoputawayflag(HighQuery autoputawayflag) {
		this.autoputawayflag = autoputawayflag;
	}

	public HighQuery getChangeqtyflag() {
		return changeqtyflag;
	}

	public void setChangeqtyflag(HighQuery changeqtyflag) {
		this.changeqtyflag = changeqtyflag;
	}

	/**
	 * All criteria objects compare equal to each other.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the eleven criterion names in the order the fields are declared, except that storerid
	 * comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "storeropcode", "storerno", "masterid", "usestatus", "checksequnce", "pickfinishflag",
				"reautochechflag", "autoprepareinflag", "autoputawayflag", "changeqtyflag", "storerid" };
	}

	@Override
	public String getDescription() {
		return null;
	}

}
