/*
 * Holds search criteria for check desks, one HighQuery per column, each typed by the value it
 * compares. Ids and statuses use Long, orderseq and deskno use String, and lastcheckdate uses
 * Date. Every criterion is created with the object, so the getters return non-null unless a setter
 * has stored null. getAllProperties names all nine criteria, including eotstatus, wf_status and
 * processinstanceid, which have no accessors here.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CheckDeskQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	private HighQuery   deskid = new HighQuery(Long.class);
	
	private HighQuery eotstatus = new HighQuery(Long.class);
	
	private HighQuery   checkareasid = new HighQuery(Long.class);
	
	private HighQuery lastcheckdate = new HighQuery(Date.class);
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	/**
	 * String type, matching CheckDesk.orderseq.
	 */
	private HighQuery orderseq = new HighQuery(String.class);
	
	private HighQuery   deskno = new HighQuery(String.class);
	
	private HighQuery wf_status = new HighQuery(Long.class);
	
	private HighQuery   processinstanceid = new HighQuery(String.class);

	public HighQuery getDeskid() {
		return deskid;
	}

	public void setDeskid(HighQuery deskid) {
		this.deskid = deskid;
	}

	public HighQuery getCheckareasid() {
		return checkareasid;
	}

	public void setCheckareasid(HighQuery checkareasid) {
		this.checkareasid = checkareasid;
	}

	public HighQuery getLastcheckdate() {
		return lastcheckdate;
	}

	public void setLastcheckdate(HighQuery lastcheckdate) {
		this.lastcheckdate = lastcheckdate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getOrderseq() {
		return orderseq;
	}

	public void setOrderseq(HighQuery orderseq) {
		this.orderseq = orderseq;
	}

	public HighQuery getDeskno() {
		return deskno;
	}

	public void setDeskno(HighQuery deskno) {
		this.deskno = deskno;
	}

	/**
	 * Returns 0 for any argument, so all desk queries order as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus","checkareasid","lastcheckdate","usestatus","orderseq","deskno","wf_status","processinstanceid","deskid"};
	}

	public String getDescription() {
		return null;
	}

}
