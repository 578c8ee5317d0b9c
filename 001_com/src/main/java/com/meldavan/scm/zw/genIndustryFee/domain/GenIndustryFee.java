/*
 * Maps rows of GENINDUSTRYFEE_V to a JPA entity keyed by a sourceid that its own sequence
 * supplies. It has the same column layout as GenCustomFee, minus the entry name, customer name and
 * agent name columns. Each column has a plain getter and setter, and companyname is kept on the
 * row as a redundant copy for company queries. getAllProperties and getllPropertiesNew name the
 * properties as strings, the second with dotted paths into entry and company. The entity declares
 * no children and no ordering.
 */
package com.meldavan.scm.zw.genIndustryFee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="GENINDUSTRYFEE_V")
public class GenIndustryFee extends EOTEntity{

    private static final long serialVersionUID = 1L;

	/**
	 * sourceid comes from GENINDUSTRYFEE_V_seq, which is separate from the sequence GenCustomFee
	 * uses, so ids for the two entities are drawn independently.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO, generator="GENINDUSTRYFEE_V_seq")
	@SequenceGenerator(name = "GENINDUSTRYFEE_V_seq", sequenceName = "GENINDUSTRYFEE_V_seq")
	private Long sourceid;
	
	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * JPA needs this no-argument constructor to build entities from rows.
	 */
	public GenIndustryFee(){	
	}
	
	/**
	 * Ignores eotDefObj and only sets the status to EOTSTATUS_NULL.
	 */
	public GenIndustryFee(EOTDefObj eotDefObj){		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}
	

	@Column (name="CREDATE")
	private java.util.Date credate;
	/**
	 * BigDecimal keeps MONEY amounts at their exact decimal scale.
	 */
	@Column (name="MONEY")
	private java.math.BigDecimal money;
	@Column (name="ENTRYID")
	private java.lang.Long entryid;
	@Column (name="SOURCETABLE")
	private java.lang.String sourcetable;
	@Column (name="COMFROM")
	private java.lang.String comfrom;
	@Column (name="TRANSACTIONID")
	private java.lang.Long transactionid;
	@Column (name="CERTTYPE")
	private java.lang.Long certtype;
	@Column (name="ACCTYPE")
	private java.lang.Long acctype;
	@Column (name="FEETMPID")
	private java.lang.Long feetmpid;
	@Column (name="COMPANYID")
	private java.lang.Long companyid;
	/**
	 * 企业查询冗余字段 
	 */
	@Column (name="COMPANYNAME")
	private java.lang.String companyname;
	public void setCredate(java.util.Date credate){
		this.credate = credate;
	}
	public java.util.Date getCredate(){
		return credate;
	}
	public void setMoney(java.math.BigDecimal money){
		this.money = money;
	}
	public java.math.BigDecimal getMoney(){
		return money;
	}
	public void setEntryid(java.lang.Long entryid){
		this.entryid = entryid;
	}
	public java.lang.Long getEntryid(){
		return entryid;
	}
	public void setSourcetable(java.lang.String sourcetable){
		this.sourcetable = sourcetable;
	}
	public java.lang.String getSourcetable(){
		return sourcetable;
	}
	public void setComfrom(java.lang.String comfrom){
		this.comfrom = comfrom;
	}
	public java.lang.String getComfrom(){
		return comfrom;
	}
	public void setTransactionid(java.lang.Long transactionid){
		this.transactionid = transactionid;
	}
	public java.lang.Long getTransactionid(){
		return transactionid;
	}
	public void setCerttype(java.lang.Long certtype){
		this.certtype = certtype;
	}
	public java.lang.Long getCerttype(){
		return certtype;
	}
	public void setAcctype(java.lang.Long acctype){
		this.acctype = acctype;
	}
	public java.lang.Long getAcctype(){
		return acctype;
	}
	public void setFeetmpid(java.lang.Long feetmpid){
		this.feetmpid = feetmpid;
	}
	public java.lang.Long getFeetmpid(){
		return feetmpid;
	}
	public void setCompanyid(java.lang.Long companyid){
		this.companyid = companyid;
	}
	public java.lang.Long getCompanyid(){
		return companyid;
	}
	public void setCompanyname(java.lang.String companyname){
		this.companyname = companyname;
	}
	public java.lang.String getCompanyname(){
		return companyname;
	}
	/**
	 * No child forms: returns null for any form id, and getChildsID returns an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[]{};
	}
  /**
   * Every instance compares equal to any object.
   */
  public int compareTo(Object ojb){
		return 0;
  }

  /**
   * Twelve names in column-declaration order, with sourceid last. Because they are plain strings,
   * they must be edited by hand when a column is added or renamed.
   */
  @Override
  public String[] getAllProperties(){
		return new String[]{"credate","money","entryid","sourcetable","comfrom","transactionid","certtype","acctype","feetmpid","companyid","companyname","sourceid"};
  }
  
  /**
   * Adds entry.entryname, entry.entryid and the company paths alongside the flat companyname. It
   * uses entry.entryid where getAllProperties has entryid.
   */
  public String[] getllPropertiesNew(){
		return new String[]{"credate","money","entry.entryname","entry.entryid","sourcetable","comfrom","transactionid","certtype","acctype","feetmpid","company.companyid","company.companyname","company.companyopcode","companyname","sourceid"};
  }

    /**
     * Always null.
     */
    public String getDescription(){
	  return null;
	}
}
