/*
 * Holds search criteria for FinNeed, one HighQuery per header column, each created with that
 * column's Java type: Long for ids and status, Date for moddate, String for memo. No criterion is
 * declared for total or the fincom reference.
 */
package com.meldavan.scm.pub.base.finneed.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class FinNeedQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each HighQuery is created when the object is built, so a getter returns a usable criterion
	 * unless a setter has replaced it with null.
	 */
	private HighQuery neeid = new HighQuery(Long.class);

	public void setNeeid(HighQuery neeid) {
		this.neeid = neeid;
	}

	public HighQuery getNeeid() {
		return neeid;
	}

	private HighQuery needcomid = new HighQuery(Long.class);

	public void setNeedcomid(HighQuery needcomid) {
		this.needcomid = needcomid;
	}

	public HighQuery getNeedcomid() {
		return needcomid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery moddate = new HighQuery(Date.class);

	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

	public HighQuery getModdate() {
		return moddate;
	}

	private HighQuery modmanid = new HighQuery(Long.class);

	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}

	public HighQuery getModmanid() {
		return modmanid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Matches FinNeed.getllPropertiesNew entry for entry, including wf_status,
		// processinstanceid and eotstatus, which have no HighQuery field here.
		String myStr[] = { "needcomid", "usestatus", "eotstatus", "processinstanceid", "wf_status", "moddate",
				"modmanid", "memo", "neeid" };
		return myStr;
	}

	public String getDescription() {
		return null;
	}

}
