/*
 * Search form for CreditManagement, holding one HighQuery criterion per searchable property. Each
 * criterion is created up front with the property's value type, so every getter returns a ready
 * object until a setter replaces it, and a setter given null makes that getter return null. The
 * department, customer, entry and employee id criteria also carry a dotted path, such as
 * "dept.deptId", as a second constructor argument. getAllProperties names the criterion fields
 * themselves.
 */
package com.meldavan.scm.sa.base.creditmanagement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CreditManagementQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the entity's DATA column.
	 */
	private HighQuery data = new HighQuery(Long.class);
	public void setData(HighQuery data) {
		this.data = data;
	}

	public HighQuery getData() {
		return this.data;
	}
	private HighQuery creditid = new HighQuery(Long.class);
	public void setCreditid(HighQuery creditid){
		this.creditid=creditid;
	}
	
	public HighQuery getCreditid(){
		return this.creditid;
	}
	
	
	public CreditManagementQuery() {
	}

	/**
	 * The dotted path names the department's deptId, the same path
	 * CreditManagement.getAllProperties lists, rather than the flat deptid field.
	 */
	private HighQuery deptid = new HighQuery(Long.class,"dept.deptId");
	public void setDeptid(HighQuery deptid){
		this.deptid=deptid;
	}
	
	public HighQuery getDeptid(){
		return this.deptid;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}
	
	public HighQuery getMemo(){
		return this.memo;
	}
	private HighQuery takeupmoney = new HighQuery(Long.class);
	public void setTakeupmoney(HighQuery takeupmoney){
		this.takeupmoney=takeupmoney;
	}
	
	public HighQuery getTakeupmoney(){
		return this.takeupmoney;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
	
	public HighQuery getUsestatus(){
		return this.usestatus;
	}
	private HighQuery enddate = new HighQuery(Date.class);
	public void setEnddate(HighQuery enddate){
		this.enddate=enddate;
	}
	
	public HighQuery getEnddate(){
		return this.enddate;
	}
	private HighQuery begindate = new HighQuery(Date.class);
	public void setBegindate(HighQuery begindate){
		this.begindate=begindate;
	}
	
	public HighQuery getBegindate(){
		return this.begindate;
	}
	private HighQuery days = new HighQuery(Long.class);
	public void setDays(HighQuery days){
		this.days=days;
	}
	
	public HighQuery getDays(){
		return this.days;
	}
	/**
	 * Typed BigDecimal to match the entity's credit column.
	 */
	private HighQuery credit = new HighQuery(BigDecimal.class);
	public void setCredit(HighQuery credit){
		this.credit=credit;
	}
	
	public HighQuery getCredit(){
		return this.credit;
	}
	/**
	 * The path "customer.customid" does not appear among the entity's listed properties, which
	 * name only the customer's code and name.
	 */
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");
	public void setCustomid(HighQuery customid){
		this.customid=customid;
	}
	
	public HighQuery getCustomid(){
		return this.customid;
	}
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}
	
	public HighQuery getEntryid(){
		return this.entryid;
	}
	/**
	 * The checker and inputter criteria both point into Employee objects through employeeId, in
	 * the same way as the entity's checkMan and inputMan paths.
	 */
	private HighQuery checkmanid = new HighQuery(Long.class,"checkMan.employeeId");
	public void setCheckmanid(HighQuery checkmanid){
		this.checkmanid=checkmanid;
	}
	
	public HighQuery getCheckmanid(){
		return this.checkmanid;
	}
	
	private HighQuery checkdate = new HighQuery(Date.class);
	public void setCheckdate(HighQuery checkdate){
		this.checkdate=checkdate;
	}
	
	public HighQuery getCheckdate(){
		return this.checkdate;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate=credate;
	}
	
	public HighQuery getCredate(){
		return this.credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}
	
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	

	// 定义对象的比较
	public int compareTo(Object o) {
		// All query objects compare equal, as in the entity class.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// This list uses the flat id names where the entity uses dotted paths, and it has no
		// insureflag entry because this class holds no insureflag criterion.
		return new String[] {"data", 
				"deptid", "wf_status", "processinstanceid", "eotstatus","memo",
				"takeupmoney", "usestatus" ,"enddate" , "begindate", "days", "credit",
				 "customid", "entryid", "checkmanid", "checkdate", "credate", "inputmanid", "creditid"		
		};
	};

	public String getDescription() {
		// No description text is provided for the query form.
		return null;
	}
	
	
}
