/*
 * Holds search criteria for approval records, with one HighQuery per searchable field, each
 * created with the Java type of the value it filters. Two criteria also pass a path,
 * inputMan.employeeId and approveMan.employeeId, which match dotted names the entity lists in
 * getAllProperties; the other criteria pass only a type. Every field is initialized at
 * construction, so a getter returns a ready criterion unless a setter has replaced it with null.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CompanyLicenseApproveQuery extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	private HighQuery approveid =new HighQuery(Long.class);
	private HighQuery inputmanid =new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery credate =new HighQuery(Date.class);
	private HighQuery approvestatus =new HighQuery(Long.class);
	private HighQuery approvemanid =new HighQuery(Long.class,"approveMan.employeeId");
	private HighQuery approvedate =new HighQuery(Date.class);
	private HighQuery approvememo =new HighQuery(String.class);
	private HighQuery content =new HighQuery(String.class);
	private HighQuery licenseid =new HighQuery(Long.class);
	private HighQuery companyid =new HighQuery(Long.class);
	
	
	
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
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
	 * Always returns 0, so all query objects compare equal to any argument.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Names the ten criteria by field name, building a new array on each call. inputmanid and
	 * approvemanid appear here under their field names even though their HighQuery objects carry
	 * the employee paths.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{"inputmanid","credate","approvestatus","approvemanid","approvedate","approvememo","content","licenseid","approveid","companyid"};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription()
	{
		return null;
	}

}
