/*
 * A credit union entity holding one saler's credit figures for a customer and a product. It
 * carries ids, credit level, credit amount, owed money, begin and end dates, and display names for
 * saler, customer, product and saler department. Every field except salerid is marked
 * javax.persistence.Transient, which annotation-based JPA mapping leaves out of persistence.
 * getAllProperties lists the field names. getllPropertiesNew gives a second list that reaches
 * customer, product and saler data through dotted paths. The entity has no child data.
 */
package com.meldavan.scm.pub.base.creditunion.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * CreditUnion entity.
 * 
 */
public class CreditUnion extends  EOTEntity {

	private static final long serialVersionUID = 1L;
	
	public  Long getSalerid() {
		return salerid;
	}
	public void  setSalerid(Long  salerid) {
		this.salerid=salerid;
	}
	
	private Long salerid; // 业务员id
	
	
	
	public CreditUnion() {
	}
	public CreditUnion(EOTDefObj eotDefObj) { 
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	

	  
	@Transient
	private Long credit_level; // 信誉等级
	public void setCredit_level(Long credit_level) {
		this.credit_level=credit_level;
	}
	public Long getCredit_level() {
		return credit_level;
	}
	
	@Transient
	private Long customid; // 客户id填写
	public void setCustomid(Long customid) {
		this.customid=customid;
	}
	public Long getCustomid() {
		return customid;
	}
	
	@Transient
	private Long entryid; // 产品id填写
	public void setEntryid(Long entryid) {
		this.entryid=entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	
	@Transient
	private BigDecimal credit; // 业务员信托额度
	public void setCredit(BigDecimal credit) {
		this.credit=credit;
	}
	public BigDecimal getCredit() {
		return credit;
	}
	
	@Transient
	private BigDecimal owemoney; // 欠款
	public void setOwemoney(BigDecimal owemoney) {
		this.owemoney=owemoney;
	}
	public BigDecimal getOwemoney() {
		return owemoney;
	}
	
	@Transient
	private BigDecimal credit_tmp; 
	public void setCredit_tmp(BigDecimal credit_tmp) {
		this.credit_tmp=credit_tmp;
	}
	public BigDecimal getCredit_tmp() {
		return credit_tmp;
	}
	
	@Transient
	private Date begindate;
	public void setBegindate(Date begindate) {
		this.begindate=begindate;
	}
	public Date getBegindate() {
		return begindate;
	}
	
	@Transient
	private Date enddate;
	public void setEnddate(Date enddate) {
		this.enddate=enddate;
	}
	public Date getEnddate() {
		return enddate;
	}
	
	@Transient
	private String salername;
	public void setSalername(String salername) {
		this.salername=salername;
	}
	public String getSalername() {
		return salername;
	}
	
	@Transient
	private String customname;
	public void setCustomname(String customname) {
		this.customname=customname;
	}
	public String getCustomname() {
		return customname;
	}
	
	@Transient
	private String entryname;
	public void setEntryname(String entryname) {
		this.entryname=entryname;
	}
	public String getEntryname() {
		return entryname;
	}
	
	
	@Transient 
	private  Long salerdeptid ;
	public void setSalerdeptid(Long salerdeptid) {
		this.salerdeptid=salerdeptid;
	}
	public Long getSalerdeptid() {
		return salerdeptid;
	}
	
	@Transient 
	private  String salerdeptname  ;
	public void setSalerdeptname(String salerdeptname) {
		this.salerdeptname=salerdeptname;
	}
	public String getSalerdeptname() {
		return salerdeptname;
	}
	
 
	

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return  null;
	}
	
	public String[] getChildsID() {
		return new String[]{ };
	}
	@Override
	public int compareTo(Object o) { 
		// Every instance compares equal, so a stable sort by this ordering keeps the input order.
		return 0;
	}

	@Override
	public String[] getAllProperties() { 
		// Each entry matches a field of this class that has a getter and setter above. There are
		// fourteen names, in field order.
		return new String [] {
                "salerid",   "credit_level",   "customid",   "entryid",   "credit",
				 "owemoney",    "credit_tmp",   "begindate",  "enddate",   "salername",
				 "customname",   "entryname"  ,"salerdeptid", "salerdeptname" };
	}
	
	@Override
	public String[] getllPropertiesNew() { 

		// Dotted entries such as customer.customname are nested paths into customer, entry and
		// saler objects this class does not declare. The plain salerid, customid and entryid are
		// not listed. customer.customid, entry.entryid and saler.employeeId appear in their place.
		return new String [] { 
				 "credit_level",   "customer.customopcode",   "customer.customname",   "customer.customid",   "entry.entryname",   "entry.entryid",   "credit",
				 "owemoney",    "credit_tmp",   "begindate",  "enddate",   "salername",
				 "customname",   "entryname"  ,"salerdeptid", "salerdeptname",   "saler.employeeName","saler.employeeId" 
				 };
	}
	
	

	public String getDescription() { 
		return null;
	}

	 
}
