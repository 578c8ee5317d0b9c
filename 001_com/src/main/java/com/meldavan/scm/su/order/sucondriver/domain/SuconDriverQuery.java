/*
 * Holds search conditions for SuconDriver, one HighQuery per searchable property, each created
 * with the Java type the condition compares against (Long, String or Date). Every field starts
 * with its own condition object, so a new query has one ready for each property. A setter swaps in
 * a whole new condition rather than changing the existing one. getAllProperties lists the property
 * names this query offers.
 */
package com.meldavan.scm.su.order.sucondriver.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query conditions for SuconDriver.
 */

public class SuconDriverQuery extends EOTEntity{
    // Fields

    private static final long serialVersionUID = 1L;
	//id
	private HighQuery seqid = new HighQuery(Long.class);
	/**
	 * Replaces the whole condition; passing null makes the getter return null, unlike the starting
	 * value.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getSeqid() {
		return seqid;
	}
	
	/**
	 * memo, address and arrival_companyname conditions are built with String.class, so they
	 * compare as text.
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	
	//计划状态
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	

	/**
	 * th_status condition, typed Long like the TH_STATUS column of the entity.
	 */
	private HighQuery th_status = new HighQuery(Long.class);
	
	public HighQuery getTh_status() {
		return th_status;
	}
	public void setTh_status(HighQuery th_status) {
		this.th_status = th_status;
	}


	//计划提货数量
	private HighQuery realpacks = new HighQuery(Long.class);
	public void setRealpacks(HighQuery realpacks) {
		this.realpacks = realpacks;
	}
	public HighQuery getRealpacks() {
		return realpacks;
	}
	
	//提货地址
	private HighQuery address = new HighQuery(String.class);
	public void setAddress(HighQuery address) {
		this.address = address;
	}
	public HighQuery getAddress() {
		return address;
	}
	
	//收货单位
	private HighQuery arrival_companyname = new HighQuery(String.class);
	public void setArrival_companyname(HighQuery arrival_companyname) {
		this.arrival_companyname = arrival_companyname;
	}
	public HighQuery getArrival_companyname() {
		return arrival_companyname;
	}
	
	//计划到货日期
	private HighQuery arrival_date = new HighQuery(Date.class);
	public void setArrival_date(HighQuery arrival_date) {
		this.arrival_date = arrival_date;
	}
	public HighQuery getArrival_date() {
		return arrival_date;
	}
	
	//回复日期
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	
	//创建时间
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	
	//确认人ID
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	/**
	 * Condition on INPUTMANID, typed Long.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	//合同ID
	private HighQuery sucondocid = new HighQuery(Long.class);
	public void setSucondocid(HighQuery sucondocid) {
		this.sucondocid = sucondocid;
	}
	public HighQuery getSucondocid() {
		return sucondocid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names wf_status, processinstanceid and eotstatus, which have no HighQuery field here,
		// alongside every declared condition, with th_status last.
		String[] properties=new String[]{"memo","wf_status","processinstanceid","eotstatus","usestatus","realpacks","address","arrival_companyname","arrival_date","confirmdate","credate","confirmmanid","inputmanid","sucondocid","seqid","th_status"};
		return properties;
	}

	public String getDescription() {
		return null;
	}




}
