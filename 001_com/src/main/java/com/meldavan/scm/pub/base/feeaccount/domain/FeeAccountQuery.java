/*
 * Holds one HighQuery condition per FeeAccount column, each created with that column's value type
 * (Long, String or Date), to express a search over fee accounts. The fields are initialised
 * eagerly, so each getter returns a usable condition unless a setter replaces it, for example with
 * null.
 */
package com.meldavan.scm.pub.base.feeaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class FeeAccountQuery extends EOTEntity {

	private static final long serialVersionUID = 1;
	
	private HighQuery feeaccountid =new HighQuery(Long.class);
	
	public void setFeeaccountid(HighQuery feeaccountid){
		this.feeaccountid=feeaccountid;
	}
	
	public HighQuery getFeeaccountid(){
		return feeaccountid;
	}
	
	private HighQuery accountmonth =new HighQuery(String.class);

	public void setAccountmonth(HighQuery accountmonth){
		this.accountmonth=accountmonth;
	}
	
	public HighQuery getAccountmonth(){
		return accountmonth;
	}

	/**
	 * 使用状态
	 */
	private HighQuery usestatus =new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
	
	public HighQuery getUsestatus(){
		return usestatus;
	}

	/**
	 * ENTRY(ENTRYID)
	 */
	private HighQuery entryid =new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}
	
	public HighQuery getEntryid(){
		return entryid;
	}

	/**
	 * 修改人
	 */
	private HighQuery  modmanid =new HighQuery(Long.class);

	public void setModmanid(HighQuery modmanid){
		this.modmanid=modmanid;
	}
	
	public HighQuery getModmanid(){
		return modmanid;
	}

	/**
	 * 修改日期
	 */
	private HighQuery moddate =new HighQuery(Date.class);

	public void setModdate(HighQuery moddate){
		this.moddate=moddate;
	}
	
	public HighQuery getModdate(){
		return moddate;
	}

	/**
	 * 备注
	 */
	private HighQuery memo =new HighQuery(String.class);

	public void setMemo(HighQuery memo){
		this.memo=memo;
	}
	
	public HighQuery getMemo(){
		return memo;
	}
	

	/**
	 * All instances compare equal, so sorting query objects never reorders them.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Same names as FeeAccount's list minus entry.entryname, since this class carries no entry
		// object to navigate.
		return new String[] { "accountmonth", "eotstatus",
				"processinstanceid", "wf_status", "usestatus",
			   "entryid", "modmanid",
				"moddate", "memo", "feeaccountid" };
	}

	public String getDescription() {
		return null;
	}
}
