/*
 * Search conditions on place points (stores): one HighQuery per Placepoint column, typed like the column.
 */
package com.meldavan.scm.retail.base.placepoint.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Each property holds a HighQuery instead of a plain value, built at construction with the Java
 * type of its column. A fresh query therefore has no null getters, unless a setter is later given
 * null.
 */
public class PlacepointQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The other Long conditions are retailcenterid, insautoup, inputmanid, storageid and
	 * direct_stid. The three text conditions are String, and credate is Date.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery retailcenterid = new HighQuery(Long.class);
	private HighQuery retailcenteropcode = new HighQuery(String.class);
	private HighQuery retailcentername = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery insautoup = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery storageid = new HighQuery(Long.class);
	/**
	 * The underscore is kept in getDirect_stid and setDirect_stid, so the bean property is
	 * direct_stid, the same name written in getAllProperties.
	 */
	private HighQuery direct_stid = new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return seqid;
	}

	/**
	 * Each setter swaps in a whole condition object, so anything already filled into the old one
	 * is dropped.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getRetailcenterid() {
		return retailcenterid;
	}

	public void setRetailcenterid(HighQuery retailcenterid) {
		this.retailcenterid = retailcenterid;
	}

	public HighQuery getRetailcenteropcode() {
		return retailcenteropcode;
	}

	public void setRetailcenteropcode(HighQuery retailcenteropcode) {
		this.retailcenteropcode = retailcenteropcode;
	}

	public HighQuery getRetailcentername() {
		return retailcentername;
	}

	public void setRetailcentername(HighQuery retailcentername) {
		this.retailcentername = retailcentername;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getInsautoup() {
		return insautoup;
	}

	public void setInsautoup(HighQuery insautoup) {
		this.insautoup = insautoup;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getDirect_stid() {
		return direct_stid;
	}

	public void setDirect_stid(HighQuery direct_stid) {
		this.direct_stid = direct_stid;
	}

	@Override
	public String[] getAllProperties() {
		// A new array is built on each call, so a caller may change it without affecting later
		// calls. It names all ten properties in field order, and a property left out of it is not
		// named even though its accessors exist.
		return new String[] { "seqid", "retailcenterid", "retailcenteropcode", "retailcentername", "credate", "memo", "insautoup", "inputmanid", "storageid", "direct_stid" };
	}
}
