/*
 * Holds the search criteria for worktime records as one HighQuery per searchable property. Each
 * HighQuery is built with the Java type of the values it will compare: Long for ids and status,
 * Date for dates, and String for memo. Every field starts populated, so a getter returns a ready
 * criterion unless a setter has replaced it with null.
 */
package com.meldavan.scm.pub.oa.worktime.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaWorktimeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	//主健
	private HighQuery worktimeid = new HighQuery(Long.class);;
	public void setWorktimeid(HighQuery worktimeid){
		this.worktimeid = worktimeid;
	}
	public HighQuery getWorktimeid(){
		return worktimeid;
	}

	
	private HighQuery entryid = new HighQuery(Long.class);;
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	public HighQuery getEntryid(){
		return entryid;
	}

	private HighQuery revisemainid = new HighQuery(Long.class);;
	public void setRevisemainid(HighQuery revisemainid){
		this.revisemainid = revisemainid;
	}
	public HighQuery getRevisemainid(){
		return revisemainid;
	}

	/**
	 * credate is the only date criterion here that matches a column of OaWorktime.
	 */
	private HighQuery credate = new HighQuery(Date.class);;
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);;
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return inputmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);;
	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus(){
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);;
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	public HighQuery getMemo(){
		return memo;
	}

	//考勤日期开始
	private HighQuery pmenddate = new HighQuery(Date.class);;
	/**
	 * OaWorktime has no column for any of these four date criteria; it stores hours and minutes
	 * instead. Their names match the ones in OaWorktime.getllPropertiesNew.
	 */
	public void setPmenddate(HighQuery pmenddate){
		this.pmenddate = pmenddate;
	}
	public HighQuery getPmenddate(){
		return pmenddate;
	}

	private HighQuery pmstartdate = new HighQuery(Date.class);;
	public void setPmstartdate(HighQuery pmstartdate){
		this.pmstartdate = pmstartdate;
	}
	public HighQuery getPmstartdate(){
		return pmstartdate;
	}

	private HighQuery amenddate = new HighQuery(Date.class);;
	public void setAmenddate(HighQuery amenddate){
		this.amenddate = amenddate;
	}
	public HighQuery getAmenddate(){
		return amenddate;
	}
	
	private HighQuery amstartdate = new HighQuery(Date.class);;
	public void setAmstartdate(HighQuery amstartdate){
		this.amstartdate = amstartdate;
	}
	public HighQuery getAmstartdate(){
		return amstartdate;
	}
	//考勤日期结束

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
	    // Covers every criterion declared in this class. It also lists wf_status,
	    // processinstanceid and eotstatus, which this class does not declare.
	    return new String[] {"entryid","revisemainid","credate","inputmanid","usestatus", "wf_status", "processinstanceid", "eotstatus", "memo","pmenddate","pmstartdate","amenddate","amstartdate","worktimeid"};
	}

	public String getDescription() {
		return null;
	}

}
