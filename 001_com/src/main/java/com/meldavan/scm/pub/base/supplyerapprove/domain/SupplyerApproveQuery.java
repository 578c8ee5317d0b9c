/*
 * Holds the search criteria for SupplyerApprove, with one HighQuery per filterable field. Each
 * HighQuery is built with the value type of its field, and some also get a property path. For
 * inputmanid and approvemanid, the path routes the filter through the nested employee id instead
 * of the flat column. The fields start out ready to use and can be replaced through the setters.
 * getAllProperties gives which criteria are offered: seven of the nine, leaving out approvememo
 * and content.
 */
package com.meldavan.scm.pub.base.supplyerapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SupplyerApproveQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery approveid = new HighQuery(Long.class);

	/**
	 * The second argument points this criterion at inputMan.employeeId on the entity, not at the
	 * inputmanid column name.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	private HighQuery credate = new HighQuery(Date.class);

	private HighQuery approvestatus = new HighQuery(Long.class);

	private HighQuery approvemanid = new HighQuery(Long.class, "approveMan.employeeId");

	private HighQuery approvedate = new HighQuery(Date.class);

	private HighQuery approvememo = new HighQuery(String.class);

	private HighQuery content = new HighQuery(String.class);

	/**
	 * Given the explicit path supplyid, so it filters on the persisted column, not on the
	 * transient supplyer object.
	 */
	private HighQuery supplyid = new HighQuery(Long.class, "supplyid");

	public HighQuery getApproveid() {
		return approveid;
	}
	
	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getCredate() {
		return credate;
	}
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getApprovestatus() {
		return approvestatus;
	}
	
	public void setApprovestatus(HighQuery approvestatus) {
		this.approvestatus = approvestatus;
	}
	
	public HighQuery getApprovemanid() {
		return approvemanid;
	}
	
	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}
	
	public HighQuery getApprovedate() {
		return approvedate;
	}
	
	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}
	
	public HighQuery getApprovememo() {
		return approvememo;
	}
	
	public void setApprovememo(HighQuery approvememo) {
		this.approvememo = approvememo;
	}
	
	public HighQuery getContent() {
		return content;
	}
	
	public void setContent(HighQuery content) {
		this.content = content;
	}
	
	public HighQuery getSupplyid() {
		return supplyid;
	}
	
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	
	
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// approvememo and content have HighQuery fields but are left out of this list.
		return new String[] { "approveid","supplyid","approvestatus","approvemanid","approvedate","credate","inputmanid"};
	}

	public String getDescription() {
		return null;
	}

}
