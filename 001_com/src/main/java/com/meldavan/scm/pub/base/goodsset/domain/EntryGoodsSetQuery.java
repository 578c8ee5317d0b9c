/*
 * Holds the filter conditions of a goods set search, one HighQuery for each searchable
 * EntryGoodsSet column. Each condition is built with the Java type of its column. Every field
 * starts non-null, so a new query object can be filled in without creating conditions first.
 */
package com.meldavan.scm.pub.base.goodsset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EntryGoodsSetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * setid
	 */
	private HighQuery setid = new HighQuery(Long.class);
	/**
	 * typeflag
	 */
	private HighQuery typeflag = new HighQuery(Long.class);
	/**
	 * entryid
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	/**
	 * usestatus
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * credate
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * setname
	 */
	private HighQuery setname = new HighQuery(String.class);
	/**
	 * setopcode
	 */
	private HighQuery setopcode = new HighQuery(String.class);
	
	public HighQuery getSetid() {
		return setid;
	}
	public void setSetid(HighQuery setid) {
		this.setid = setid;
	}
	public HighQuery getTypeflag() {
		return typeflag;
	}
	public void setTypeflag(HighQuery typeflag) {
		this.typeflag = typeflag;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getSetname() {
		return setname;
	}
	public void setSetname(HighQuery setname) {
		this.setname = setname;
	}
	public HighQuery getSetopcode() {
		return setopcode;
	}
	public void setSetopcode(HighQuery setopcode) {
		this.setopcode = setopcode;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Lists only setopcode, setname and setid, in that order; the other four conditions are
		// absent from this list.
		return new String[] { "setopcode", "setname", "setid"};
	}
	public String getDescription() {
		return null;
	}
}
