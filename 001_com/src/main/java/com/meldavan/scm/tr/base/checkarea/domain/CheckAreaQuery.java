/*
 * Holds one HighQuery criterion per searchable check-area column. Each criterion is built with the
 * Java type of the values it compares: Long for ids and statuses, String for names and Date for
 * the creation date. Every field starts non-null, so a caller can fill a criterion through its
 * getter without creating it first. getAllProperties lists five entity columns, while
 * processinstanceid, wf_status and eotstatus are held but not listed and have no accessors here.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CheckAreaQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Long matches the type of CheckArea.checkareasid, which comes from a sequence.
	 */
	private HighQuery   checkareasid = new HighQuery(Long.class);
	
	private HighQuery   processinstanceid = new HighQuery(String.class);
	
	private HighQuery wf_status = new HighQuery(Long.class);
	
	private HighQuery   checkareasname = new HighQuery(String.class);
	
	private HighQuery   storerid = new HighQuery(Long.class);
	
	/**
	 * Date type, matching CheckArea.credate.
	 */
	private HighQuery   credate = new HighQuery(Date.class);
	
	private HighQuery   inputmanid = new HighQuery(Long.class);
	
	private HighQuery eotstatus = new HighQuery(Long.class);
	
	
	
	public HighQuery getCheckareasid() {
		return checkareasid;
	}

	public void setCheckareasid(HighQuery checkareasid) {
		this.checkareasid = checkareasid;
	}

	public HighQuery getProcessinstanceid() {
		return processinstanceid;
	}

	public void setProcessinstanceid(HighQuery processinstanceid) {
		this.processinstanceid = processinstanceid;
	}

	public HighQuery getCheckareasname() {
		return checkareasname;
	}

	public void setCheckareasname(HighQuery checkareasname) {
		this.checkareasname = checkareasname;
	}

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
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

	/**
	 * Static, so it can be read without an instance; it returns the constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns 0 for any argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"checkareasname","storerid","credate","inputmanid","checkareasid"};
	}

	public String getDescription() {
		return null;
	}

}
