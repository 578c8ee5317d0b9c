/*
 * Search-criteria counterpart of LpHos. Each searchable column is a HighQuery created with the
 * Java type of the matching LpHos field, so a query form can hold one typed condition per column.
 * There is no criterion for employeeid. The property list adds the base status fields eotstatus,
 * processinstanceid and wf_status.
 */
package com.meldavan.scm.pub.lp.lphos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class LpHosQuery extends EOTEntity {

 	private static final long serialVersionUID = 1L;

    /**
     * Fields start initialised, so getters return null only after a setter is given null. The type
     * passed to each HighQuery follows LpHos, for example Long for hosid and Date for credate.
     */
    private HighQuery hosid = new HighQuery(java.lang.Long.class);
	public void setHosid(HighQuery hosid) {
		this.hosid = hosid;
	}
	public HighQuery getHosid() {
		return hosid;
	}
	private HighQuery customid = new HighQuery(java.lang.Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	private HighQuery hosname = new HighQuery(java.lang.String.class);
	public void setHosname(HighQuery hosname) {
		this.hosname = hosname;
	}
	public HighQuery getHosname() {
		return hosname;
	}
	private HighQuery hosopcode = new HighQuery(java.lang.String.class);
	public void setHosopcode(HighQuery hosopcode) {
		this.hosopcode = hosopcode;
	}
	public HighQuery getHosopcode() {
		return hosopcode;
	}
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}

	public int compareTo(Object other) {
		return 0;
    }

	@Override
	public String[] getAllProperties() {
		 String[] temp={
		 "customid"
		,"hosname"
		,"hosopcode"
		,"usestatus"
		,"inputmanid"
		,"credate"
		, "eotstatus", "processinstanceid", "wf_status"
		, "hosid"
		};
		return temp;
	}

	public String getDescription() {
		return null;
	}

}
