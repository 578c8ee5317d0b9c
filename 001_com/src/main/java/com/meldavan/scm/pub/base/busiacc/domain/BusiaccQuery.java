/*
 * Holds search criteria for Busiacc. Each field is a HighQuery built with the type of value it
 * filters on, and inputmanid and entryid also carry the dotted paths inputMan.employeeId and
 * entry.entryid. getAllProperties names only busiaccid, businame, credate and inputmanid, so
 * opcode, memo and entryid are not in that list even though they have accessors.
 */
package com.meldavan.scm.pub.base.busiacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BusiaccQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts non-null, so a getter returns null only after its setter has been
	 * given null.
	 */
	private HighQuery busiaccid = new HighQuery(java.lang.Long.class);
	private HighQuery opcode = new HighQuery(java.lang.String.class);
	private HighQuery businame = new HighQuery(java.lang.String.class);
	private HighQuery memo = new HighQuery(java.lang.String.class);
	private HighQuery credate = new HighQuery(Date.class);
	// inputMan 别名：员工
	private HighQuery inputmanid = new HighQuery(Long.class,
			"inputMan.employeeId");
	// entry 别名：选址
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	public HighQuery getBusiaccid() {
		return busiaccid;
	}

	public void setBusiaccid(HighQuery busiaccid) {
		this.busiaccid = busiaccid;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getBusiname() {
		return businame;
	}

	public void setBusiname(HighQuery businame) {
		this.businame = businame;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * Returns 0 for any argument, so query objects never order relative to each other.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String[] getAllProperties() {
		String[] propertyNames = { "busiaccid", "businame", "credate",
				"inputmanid"

		};
		return propertyNames;
	}

	public String getDescription() {
		return null;
	}

}
