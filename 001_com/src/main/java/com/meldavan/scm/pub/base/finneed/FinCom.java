/*
 * Plain EOTEntity bean holding a seqid, a comid, a use status, a comname, a memo and an employee
 * id through matching getters and setters. Apart from two fixed-result methods it has no logic of
 * its own.
 */
package com.meldavan.scm.pub.base.finneed;

import com.meldavan.platform.base.EOTEntity;

public class FinCom extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private Long seqid;
	private Long comid;                          //单据身份ID
	private Long usestatus;                    	 //启用状态	
	private String comname;
	private String memo;
	private Long employeeid;
	
	public Long getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getComid() {
		return comid;
	}
	public void setComid(Long comid) {
		this.comid = comid;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter so the value is stored in this class's own usestatus field,
	 * which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public String getComname() {
		return comname;
	}
	public void setComname(String comname) {
		this.comname = comname;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}


	/**
	 * Always gives a null description.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Always returns 0, so any two instances compare as equal in ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	
}
