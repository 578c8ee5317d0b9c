/*
 * Search criteria for GoodsLicenseApprove records, holding one HighQuery per searchable property
 * together with the value type it compares. Each field is created when the object is built, so
 * getters return a non-null HighQuery unless a setter replaced it with null. getAllProperties
 * names the same ten properties.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsLicenseApproveQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery approveid = new HighQuery(Long.class);

	/**
	 * inputmanid and approvemanid are built with the dotted paths inputMan.employeeId and
	 * approveMan.employeeId, the same paths GoodsLicenseApprove lists. Most other fields pass only
	 * their value type.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId"); 

   	private HighQuery credate = new HighQuery(Date.class);

   	private HighQuery approvestatus = new HighQuery(Long.class);

   	private HighQuery approvemanid = new HighQuery(Long.class,"approveMan.employeeId");

   	private HighQuery approvedate = new HighQuery(Date.class);

   	private HighQuery approvememo = new HighQuery(String.class);

   	private HighQuery content = new HighQuery(String.class);

	private HighQuery licenseid = new HighQuery(Long.class);

	/**
	 * goodsid passes its own name as the path; on GoodsLicenseApprove that property is transient
	 * and deprecated.
	 */
	private HighQuery goodsid=new HighQuery(Long.class, "goodsid");
	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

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

	public HighQuery getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(HighQuery licenseid) {
		this.licenseid = licenseid;
	}
	
    	
	/**
	 * Every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists plain property names only, without the dotted paths given to the inputmanid and
	 * approvemanid criteria.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"inputmanid","credate","approvestatus","approvemanid","approvedate","approvememo","content","licenseid","approveid","goodsid"
					
				};
	}

	public String getDescription() {
		return null;
	}

}
