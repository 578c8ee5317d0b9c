/*
 * Criteria holder for searching principal information. Each HighQuery field is built with the
 * value type of the matching PrincipalInfo column. Where a second argument is given, it is the
 * property path the condition applies to; for example, entryid targets entry.entryid.
 * getAllProperties exposes only six of the twelve conditions.
 */
package com.meldavan.scm.gsp.base.principalinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PrincipalInfoQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Only a value type is given here. The three fields below that also pass a path point at the
	 * key inside the employee, inputMan and entry objects instead of the plain id column.
	 */
	private HighQuery infoid = new HighQuery(Long.class); 
	private HighQuery postid = new HighQuery(Long.class); 
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery printline = new HighQuery(Long.class); 
	private HighQuery printno = new HighQuery(String.class); 
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery credate = new HighQuery(Date.class); 
	private HighQuery memo = new HighQuery(String.class); 
	private HighQuery resume = new HighQuery(String.class); 
	private HighQuery years = new HighQuery(Long.class); 
	private HighQuery competence = new HighQuery(String.class); 
	/**
	 * employeeid filters through employee.employeeId, the same dotted path that PrincipalInfo
	 * lists for display.
	 */
	private HighQuery employeeid = new HighQuery(Long.class,"employee.employeeId");
	public HighQuery getInfoid() {
		return infoid;
	}
	public void setInfoid(HighQuery infoid) {
		this.infoid = infoid;
	}
	public HighQuery getPostid() {
		return postid;
	}
	public void setPostid(HighQuery postid) {
		this.postid = postid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getPrintno() {
		return printno;
	}
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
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
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getResume() {
		return resume;
	}
	public void setResume(HighQuery resume) {
		this.resume = resume;
	}
	public HighQuery getYears() {
		return years;
	}
	public void setYears(HighQuery years) {
		this.years = years;
	}
	public HighQuery getCompetence() {
		return competence;
	}
	public void setCompetence(HighQuery competence) {
		this.competence = competence;
	}
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Only these six names are returned. postid, entryid, printline, printno, resume and
		// competence are built above but not listed, so any code driven by this list will not see
		// them unless their names are added here.
		return new String[]{"credate","inputmanid","years","employeeid","infoid","memo"};
	}
	@Override
	public String getDescription() {
		return null;
	}
}
