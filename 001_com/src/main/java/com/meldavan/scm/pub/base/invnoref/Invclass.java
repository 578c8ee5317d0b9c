/*
 * Plain data holder with bxxmid, bxxmcode and bxxmname fields plus an entryid, exposed through
 * getters and setters.
 */
package com.meldavan.scm.pub.base.invnoref;

import com.meldavan.platform.base.EOTEntity;

public class Invclass extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private Long bxxmid;
	private String bxxmcode;
	private Long entryid;    
	private String bxxmname; //基础信息名称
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
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public String getBxxmname() {
		return bxxmname;
	}
	public void setBxxmname(String bxxmname) {
		this.bxxmname = bxxmname;
	}
	/**
	 * Returns 0 for any argument, so all instances compare as equal; getDescription returns null.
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
