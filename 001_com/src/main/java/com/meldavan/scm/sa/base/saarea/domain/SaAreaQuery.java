/*
 * Holds search conditions for delivery-area records. Each SaArea column has a HighQuery field
 * built with a Java class argument, and getAllProperties returns the same names in the same order
 * as SaArea. The class carries no persistence annotations, so it is never stored itself.
 */
package com.meldavan.scm.sa.base.saarea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 供应商交货区域表SaAreaQuery */

public class SaAreaQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	 //区域主键ID 
	private HighQuery saareaid = new HighQuery(Long.class);
	
	public void setSaareaid(HighQuery saareaid){
		this.saareaid=saareaid;
	}
	
	public HighQuery getSaareaid(){
		return saareaid;
	}
	
			
	 //区域名字
	private HighQuery saareaname = new HighQuery(Long.class);
	
	public void setSaareaname(HighQuery saareaname){
		this.saareaname=saareaname;
	}
	
	public HighQuery getSaareaname(){
		return saareaname;
	}
	
			
	 //单据编号 
	private HighQuery saareaopcode = new HighQuery(String.class);
	
	public void setSaareaopcode(HighQuery saareaopcode){
		this.saareaopcode=saareaopcode;
	}
	
	public HighQuery getSaareaopcode(){
		return saareaopcode;
	}
	
			
	 //修改时间
	private HighQuery moddate = new HighQuery(Date.class);
	
	public void setModdate(HighQuery moddate){
		this.moddate=moddate;
	}
	
	public HighQuery getModdate(){
		return moddate;
	}
	
			
	 //修改人
	private HighQuery modmanid = new HighQuery(Long.class);
	
	public void setModmanid(HighQuery modmanid){
		this.modmanid=modmanid;
	}
	
	public HighQuery getModmanid(){
		return modmanid;
	}
	
			
	 //备注
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}
	
	public HighQuery getMemo(){
		return memo;
	}
	
			
	 //启用状态 
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
	
	public HighQuery getUsestatus(){
		return usestatus;
	}
	
			
	 //分录ID
	private HighQuery entryid = new HighQuery(Long.class);
	
	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}
	
	public HighQuery getEntryid(){
		return entryid;
	}
	
			
	/**
	 * Reports every pair as equal, like SaArea.compareTo.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Must stay in step with SaArea.getAllProperties, which lists the same eleven names in
		// this order.
		return new String[] { "saareaname","saareaopcode","moddate","modmanid","memo","usestatus","entryid","eotstatus", "processinstanceid", "wf_status","saareaid" };
	}

	public String getDescription() {
		return null;
	}

}
