/*
 * Holds one HighQuery condition per ManagerInfo column as the backing object of the query form.
 * Each condition is built with the Java type of its value (Long, String or Date). The three
 * relation conditions also carry the property path on ManagerInfo they filter through: entryid
 * filters on entry.entryid, inputmanid on inputMan.employeeId and employeeid on
 * employee.employeeId. The setters swap whole condition objects.
 */
package com.meldavan.scm.gsp.base.managerinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ManagerInfoQuery  extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**唯一标识*/
	private HighQuery quid = new HighQuery(Long.class);
	/**岗位Id*/
	private HighQuery postid = new HighQuery(Long.class);
	/**委托方Id*/
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	/**打印线*/
	private HighQuery printline = new HighQuery(Long.class);
	/**打印编号*/
	private HighQuery printno = new HighQuery(String.class);
	/**备注*/
	private HighQuery memo = new HighQuery(String.class);
	/**创建人Id*/
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	/**创建日期*/
	private HighQuery credate = new HighQuery(Date.class);
	/**年限*/
	private HighQuery years = new HighQuery(Long.class);
	/**能力条款*/
	private HighQuery competence = new HighQuery(String.class);
	/**gelrn人Id*/
	private HighQuery employeeid = new HighQuery(Long.class,"employee.employeeId");
	public HighQuery getQuid() {
		return quid;
	}

	/**
	 * Replacing a condition replaces its type and path too, so a new HighQuery for a relation must
	 * be given the same path to keep filtering through the association.
	 */
	public void setQuid(HighQuery quid) {
		this.quid = quid;
	}
	
	public HighQuery getPostid(){
		return this.postid;
	}
	
	public void setPostid(HighQuery postid){
		this.postid = postid;
	}
	public HighQuery getEntryid(){
		return this.entryid;
	}
	
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	public HighQuery getPrintline(){
		return this.printline;
	}
	
	public void setPrintline(HighQuery printline){
		this.printline = printline;
	}
	public HighQuery getPrintno(){
		return this.printno;
	}
	
	public void setPrintno(HighQuery printno){
		this.printno = printno;
	}
	public HighQuery getMemo(){
		return this.memo;
	}
	
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getCredate(){
		return this.credate;
	}
	
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getYears(){
		return this.years;
	}
	
	public void setYears(HighQuery years){
		this.years = years;
	}
	public HighQuery getCompetence(){
		return this.competence;
	}
	
	public void setCompetence(HighQuery competence){
		this.competence = competence;
	}
	public HighQuery getEmployeeid(){
		return this.employeeid;
	}
	
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
	
	/**
	 * All query objects compare equal, so sorting leaves their order unchanged.
	 */
	@Override
	public int compareTo(Object obj) {
			return 0;
	}
	@Override
	public String[] getAllProperties(){
			// Entries are this class's own condition names, not the association paths, e.g.
			// employeeid rather than employee.employeeId.
			return new String[]{"inputmanid","credate","years","employeeid","quid"};
	}
	@Override
	public String getDescription() {return null;}

}
