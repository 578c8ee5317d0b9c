/*
 * Holds one invoice entry as plain values: a date, an invoice code, a start and end invoice
 * number, and a combined info string. It has no persistence annotations, and compareTo returns 0
 * for every argument.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

public class InvoInfoTemp extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Despite the Str suffix, this field holds a Date, not text.
	 */
	private Date dateStr;
	private String startinvnoStr;
	private String invcodeStr;
	private String endinvnoStr;
	
	private String invoinfoStr;
	

	public String getInvoinfoStr() {
		return invoinfoStr;
	}

	public void setInvoinfoStr(String invoinfoStr) {
		this.invoinfoStr = invoinfoStr;
	}

	public String getStartinvnoStr() {
		return startinvnoStr;
	}

	public void setStartinvnoStr(String startinvnoStr) {
		this.startinvnoStr = startinvnoStr;
	}

	public String getEndinvnoStr() {
		return endinvnoStr;
	}

	public void setEndinvnoStr(String endinvnoStr) {
		this.endinvnoStr = endinvnoStr;
	}

	public Date getDateStr() {
		return dateStr;
	}

	public void setDateStr(Date dateStr) {
		this.dateStr = dateStr;
	}

	public String getInvcodeStr() {
		return invcodeStr;
	}

	public void setInvcodeStr(String invcodeStr) {
		this.invcodeStr = invcodeStr;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

}
