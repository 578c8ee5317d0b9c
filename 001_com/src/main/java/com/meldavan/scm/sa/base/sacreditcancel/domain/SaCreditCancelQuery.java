/*
 * Holds one HighQuery search criterion for each header field of SaCreditCancel, each built with
 * that field's value type. The entryid and inputmanid criteria also carry the property paths
 * "entry.entryid" and "inputMan.employeeId", the same paths that SaCreditCancel.getAllProperties
 * lists. getAllProperties here names four of the six criteria, leaving out docmemo and entryid.
 */
package com.meldavan.scm.sa.base.sacreditcancel.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaCreditCancelQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public HighQuery getCreditcanceldocid() {
		return creditcanceldocid;
	}

	public void setCreditcanceldocid(HighQuery creditcanceldocid) {
		this.creditcanceldocid = creditcanceldocid;
	}

	public HighQuery getAdjusttype() {
		return adjusttype;
	}

	public void setAdjusttype(HighQuery adjusttype) {
		this.adjusttype = adjusttype;
	}

	public HighQuery getDocmemo() {
		return docmemo;
	}

	public void setDocmemo(HighQuery docmemo) {
		this.docmemo = docmemo;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getInputdate() {
		return inputdate;
	}

	public void setInputdate(HighQuery inputdate) {
		this.inputdate = inputdate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * Each criterion is created together with the object, so a getter returns a criterion unless a
	 * setter has stored null.
	 */
	private HighQuery creditcanceldocid = new HighQuery(Long.class);
	private HighQuery adjusttype = new HighQuery(Long.class);
	private HighQuery docmemo = new HighQuery(String.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery inputdate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");

	/**
	 * Treats every pair of query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public java.lang.String[] getAllProperties() {
		return new java.lang.String[] { "creditcanceldocid", "adjusttype", "inputdate", "inputmanid" };
	}

	public java.lang.String getDescription() {
		return null;
	}
}
