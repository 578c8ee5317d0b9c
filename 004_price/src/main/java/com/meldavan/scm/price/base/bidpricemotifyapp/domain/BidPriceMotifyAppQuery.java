/*
 * Holds search criteria for approval records, one HighQuery per searchable field, each bound to
 * the Java type of its values. Two criteria also carry an explicit property path that differs from
 * their field name. Getters and setters let platform query code read or replace each criterion,
 * and getAllProperties names the ones it exposes.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BidPriceMotifyAppQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is created eagerly, so a getter returns null only after a setter has stored
	 * null.
	 */
	private HighQuery approveid = new HighQuery(Long.class);
	/**
	 * The second argument binds this criterion to the path inputMan.employeeId instead of the
	 * same-named property; approvemanid below does the same with approveMan.employeeId.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery approvestatus = new HighQuery(Long.class);
	private HighQuery approvemanid = new HighQuery(Long.class, "approveMan.employeeId");
	private HighQuery approvedate = new HighQuery(Date.class);
	private HighQuery approvememo = new HighQuery(String.class);
	/**
	 * biddtlid has a criterion here but is not in the list returned by getAllProperties.
	 */
	private HighQuery biddtlid = new HighQuery(Long.class);
	
	public HighQuery getApproveid(){
		return approveid;
	}
	
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	
	public HighQuery getCredate(){
		return credate;
	}
	
	public HighQuery getApprovestatus(){
		return approvestatus;
	}
	
	public HighQuery getApprovemanid(){
		return approvemanid;
	}
	
	public HighQuery getApprovedate(){
		return approvedate;
	}
	
	public HighQuery getApprovememo(){
		return approvememo;
	}
	
	public HighQuery getBiddtlid(){
		return biddtlid;
	}
	
	public void setApproveid(HighQuery approveid){
		this.approveid = approveid;
	}
	
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	
	public void setApprovestatus(HighQuery approvestatus){
		this.approvestatus = approvestatus;
	}
	
	public void setApprovemanid(HighQuery approvemanid){
		this.approvemanid = approvemanid;
	}
	
	public void setApprovedate(HighQuery approvedate){
		this.approvedate = approvedate;
	}
	
	public void  setApprovememo(HighQuery approvememo){
		this.approvememo = approvememo;
	}
	
	public void setBiddtlid(HighQuery biddtlid){
		this.biddtlid = biddtlid;
	}
	
	/**
	 * Always 0; criteria objects carry no ordering.
	 */
	@Override
	public int compareTo(Object obj){
		return 0;
	}

	/**
	 * Returns the seven criterion names, omitting biddtlid.
	 */
	@Override
	public String[] getAllProperties(){
		String[] aProperties={
				"inputmanid",
				"credate",
				"approvestatus",
				"approvemanid",
				"approvedate",
				"approvememo",
				"approveid",
		};
		
		return aProperties;
	}
	
	/**
	 * No description text; null is returned.
	 */
	@Override
	public String getDescription(){
		return null;
	}
}
