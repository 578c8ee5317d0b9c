/*
 * A holder of query criteria for credit union searches, with one field per CreditUnion field. Each
 * field starts as a HighQuery built with the Java type of the matching entity field. Ids and
 * credit level use Long, amounts use BigDecimal, the two dates use Date, and names use String. No
 * criterion is null until a setter replaces it, so callers fill in only the ones they need.
 * getAllProperties lists the same fourteen names as the entity, with salerid moved to the end.
 */
package com.meldavan.scm.pub.base.creditunion.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CreditUnionQuery  extends  EOTEntity{ 

	private static final long serialVersionUID = 1L;

 

 
	public CreditUnionQuery() {
		super();
	}
	
	 
	
	/**
	 * The class argument sets the value type of this criterion, here Long, matching
	 * CreditUnion.getSalerid.
	 */
	private  HighQuery salerid = new HighQuery(   Long.class ) ; // 业务员id
	public void setSalerid(HighQuery salerid) {
		this.salerid=salerid;
	}
	public HighQuery  getSalerid() {
		return salerid;
	}
	
	
	private  HighQuery credit_level = new HighQuery(   Long.class ) ; // 信誉等级
	public void setCredit_level(HighQuery credit_level) {
		this.credit_level=credit_level;
	}
	public HighQuery  getCredit_level() {
		return credit_level;
	}
	
	private  HighQuery customid = new HighQuery(   Long.class ) ; // 客户id填写
	public void setCustomid(HighQuery customid) {
		this.customid=customid;
	}
	public HighQuery  getCustomid() {
		return customid;
	}
	
	private  HighQuery entryid = new HighQuery(   Long.class ) ; // 产品id填写
	public void setEntryid(HighQuery entryid) {
		this.entryid=entryid;
	}
	public HighQuery  getEntryid() {
		return entryid;
	}
	
 
	/**
	 * Amount criteria use BigDecimal, matching the entity's credit, owemoney and credit_tmp
	 * fields.
	 */
	private  HighQuery credit = new HighQuery(   BigDecimal.class ) ;  
	public void setCredit( HighQuery credit) {
		this.credit=credit;
	}
	public HighQuery  getCredit() {
		return credit;
	}
	
 
	private  HighQuery owemoney = new HighQuery(   BigDecimal.class ) ; 
	public void setOwemoney( HighQuery owemoney) {
		this.owemoney=owemoney;
	}
	public HighQuery  getOwemoney() {
		return owemoney;
	}
	
	
	private  HighQuery credit_tmp  = new HighQuery(   BigDecimal.class ) ; 
	public void setCredit_tmp( HighQuery credit_tmp) {
		this.credit_tmp=credit_tmp;
	}
	public HighQuery   getCredit_tmp() {
		return credit_tmp;
	}
	

	/**
	 * Date-typed criteria matching the entity's begindate and enddate fields, one HighQuery each.
	 */
	private  HighQuery begindate = new HighQuery(   Date.class ) ; 
	public void setBegindate( HighQuery begindate) {
		this.begindate=begindate;
	}
	public HighQuery  getBegindate() {
		return begindate;
	}
	
	private  HighQuery enddate = new HighQuery(   Date.class ) ; 
	public void setEnddate( HighQuery enddate) {
		this.enddate=enddate;
	}
	public HighQuery  getEnddate() {
		return enddate;
	}
	
	
	
	/**
	 * String criteria for the saler, customer, product and saler department names, matching the
	 * entity's display-name fields.
	 */
	private  HighQuery salername = new HighQuery(   String.class ) ; 
	public void setSalername( HighQuery salername) {
		this.salername=salername;
	}
	public HighQuery  getSalername() {
		return salername;
	}
	
	private  HighQuery customname = new HighQuery(   String.class ) ; 
	public void setCustomname( HighQuery customname) {
		this.customname=customname;
	}
	public HighQuery  getCustomname() {
		return customname;
	}
	
	private  HighQuery entryname = new HighQuery(   String.class ) ; 
	public void setEntryname( HighQuery entryname) {
		this.entryname=entryname;
	}
	public HighQuery  getEntryname() {
		return entryname;
	}
	
	/**
	 * salerdeptid is typed Long, like the entity's salerdeptid, while salerdeptname below is typed
	 * String.
	 */
	private  HighQuery salerdeptid = new HighQuery(   Long.class ) ;
	public void setSalerdeptid(HighQuery salerdeptid) {
		this.salerdeptid=salerdeptid;
	}
	public HighQuery  getSalerdeptid() {
		return salerdeptid;
	}
	
	
	private  HighQuery salerdeptname  = new HighQuery(   String.class ) ;
	public void setSalerdeptname( HighQuery salerdeptname) {
		this.salerdeptname=salerdeptname;
	}
	public HighQuery  getSalerdeptname() {
		return salerdeptname;
	}
 
 

	@Override
	public int compareTo(Object o) { 
		// Every query object compares equal, so a stable sort leaves query objects in their input
		// order.
		return 0;
	}
	
	

 
	@Override
	public String[] getAllProperties() { 
		// The set of names equals CreditUnion.getAllProperties, and only salerid's position
		// differs. Keeping the sets equal lets each criterion line up with the entity property of
		// the same name.
		return new String [] {
                "credit_level",   "customid",   "entryid",   "credit",
				 "owemoney",    "credit_tmp",   "begindate",  "enddate",   "salername",
				 "customname",   "entryname"  ,"salerdeptid", "salerdeptname"
				, "salerid"};
	}
 

	public String getDescription() { 
		return null;
	}


}
