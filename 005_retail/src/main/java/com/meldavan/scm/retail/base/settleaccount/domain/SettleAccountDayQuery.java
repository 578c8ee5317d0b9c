/*
 * Holds one HighQuery condition per column of SettleAccountDay, each built with the Java type of
 * the value it filters: Long for ids, flags and status, Date for useday and daycutdate, and String
 * for checkmemo. Unlike the entity, it filters on the plain id columns placepointid, entryid and
 * datacutmanid rather than on joined store, merchant and employee objects. getAllProperties names
 * the searchable properties in a fixed order.
 */
package com.meldavan.scm.retail.base.settleaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
  * 类描述：高级查询类
  */
public class SettleAccountDayQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getSeqid() {
		return seqid;
	}
	/**
	 * Every condition is created when the object is built, so each getter returns a non-null
	 * HighQuery unless a setter has been passed null.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	
	public void setUseday(HighQuery useday) {
		this.useday = useday;
	}
	public HighQuery getUseday() {
		return useday;
	}
	/**
	 * Built with Date.class, as daycutdate is, while checkmemo below is the only String-typed
	 * condition.
	 */
	private HighQuery useday = new HighQuery(Date.class);
	
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	
	
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	private HighQuery placepointid = new HighQuery(Long.class);
	
	

	public void setCheckmemo(HighQuery checkmemo) {
		this.checkmemo = checkmemo;
	}
	public HighQuery getCheckmemo() {
		return checkmemo;
	}
	private HighQuery checkmemo = new HighQuery(String.class);
	
	

	public void setSettlecertid(HighQuery settlecertid) {
		this.settlecertid = settlecertid;
	}
	public HighQuery getSettlecertid() {
		return settlecertid;
	}
	private HighQuery settlecertid = new HighQuery(Long.class);
	
	

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery entryid = new HighQuery(Long.class);
	
	

	public void setHandincheckflag(HighQuery handincheckflag) {
		this.handincheckflag = handincheckflag;
	}
	public HighQuery getHandincheckflag() {
		return handincheckflag;
	}
	private HighQuery handincheckflag = new HighQuery(Long.class);
	
	

	public void setDaycutdate(HighQuery daycutdate) {
		this.daycutdate = daycutdate;
	}
	public HighQuery getDaycutdate() {
		return daycutdate;
	}
	private HighQuery daycutdate = new HighQuery(Date.class);
	
	

	public void setSasetcertflag(HighQuery sasetcertflag) {
		this.sasetcertflag = sasetcertflag;
	}
	public HighQuery getSasetcertflag() {
		return sasetcertflag;
	}
	private HighQuery sasetcertflag = new HighQuery(Long.class);
	
	

	public void setDatacutmanid(HighQuery datacutmanid) {
		this.datacutmanid = datacutmanid;
	}
	public HighQuery getDatacutmanid() {
		return datacutmanid;
	}
	private HighQuery datacutmanid = new HighQuery(Long.class);
	
	
	

	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are listed here but have no HighQuery field
		// in this class; the other names match the fields above one for one.
		return new String[]{"useday","usestatus","placepointid","checkmemo","settlecertid","entryid","handincheckflag","daycutdate","sasetcertflag","datacutmanid","eotstatus","processinstanceid","wf_status","seqid" };
	}
	public String getDescription() {
		return null;
	}

}
