/*
 * Carries the temporary values tmsno, tmsmemo and tmsdate for a supplier contract document. It has
 * plain accessors and no persistence mapping, so nothing here is saved by itself.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

/**
 * 供应商合同单的临时数据
 * 
 */
public class AddTmsinfotmp extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private String tmsno;
	private String tmsmemo;
	private Date tmsdate;
	public String getTmsno() {
		return tmsno;
	}
	public void setTmsno(String tmsno) {
		this.tmsno = tmsno;
	}
	public String getTmsmemo() {
		return tmsmemo;
	}
	public void setTmsmemo(String tmsmemo) {
		this.tmsmemo = tmsmemo;
	}
	public Date getTmsdate() {
		return tmsdate;
	}
	public void setTmsdate(Date tmsdate) {
		this.tmsdate = tmsdate;
	}
	/**
	 * Always returns 0, so every instance ranks equal, while getDescription below always yields
	 * null.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public String getDescription() {
		return null;
	}

}
