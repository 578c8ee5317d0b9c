/*
 * Holds one HighQuery condition per CusOffice column for building searches, each created with the
 * Java type of the matching entity field (Long, String or Date) so that values of that type can be
 * compared. Every field starts non-null, so a fresh object already offers an empty condition for
 * each column.
 */
package com.meldavan.scm.pub.base.cusOffice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 客户经办人信息
 */

public class CusOfficeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery officeid = new HighQuery(Long.class);

	public void setOfficeid(HighQuery officeid) {
		this.officeid = officeid;
	}

	public HighQuery getOfficeid() {
		return officeid;
	}

	private HighQuery officename = new HighQuery(String.class);

	public void setOfficename(HighQuery officename) {
		this.officename = officename;
	}

	public HighQuery getOfficename() {
		return officename;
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
	/**
	 * 重载compareTo方法
	 */
	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists eotstatus, processinstanceid and wf_status, which are not declared in this class,
		// and leaves out customid, which the entity has.
		String[] properties = new String[] { "officename", "usestatus",
				"memo", "credate", "inputmanid", "eotstatus",
				"processinstanceid", "wf_status", "officeid" };
		return properties;
	}

	public String getDescription() {

		return null;
	}

}
