/*
 * Plain data holder for an xmmx item with its own id and code, the bxxmid, bxxmcode and name
 * fields that Invclass also has, and an entryid.
 */
package com.meldavan.scm.pub.base.invnoref;

import com.meldavan.platform.base.EOTEntity;

public class Invkmmx extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private Long xmmxid;
	private String xmmx;
	private String xmmxcode;
	private Long bxxmid;
	private String bxxmcode;
	private String bxxmname; 
	private Long entryid;
	public Long getXmmxid() {
		return xmmxid;
	}
	public void setXmmxid(Long xmmxid) {
		this.xmmxid = xmmxid;
	}
	public String getXmmx() {
		return xmmx;
	}
	public void setXmmx(String xmmx) {
		this.xmmx = xmmx;
	}
	public String getXmmxcode() {
		return xmmxcode;
	}
	public void setXmmxcode(String xmmxcode) {
		this.xmmxcode = xmmxcode;
	}
	public Long getBxxmid() {
		return bxxmid;
	}
	public void setBxxmid(Long bxxmid) {
		this.bxxmid = bxxmid;
	}
	public String getBxxmcode() {
		return bxxmcode;
	}
	public void setBxxmcode(String bxxmcode) {
		this.bxxmcode = bxxmcode;
	}
	/**
	 * This accessor pair is named getBxxm/setBxxm but reads and writes bxxmname, so anything that
	 * binds by property name must use bxxm, not bxxmname.
	 */
	public String getBxxm() {
		return bxxmname;
	}
	public void setBxxm(String bxxm) {
		this.bxxmname = bxxm;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**
	 * Always returns 0; getDescription returns null.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String getDescription() {
		return null;
	}


}
