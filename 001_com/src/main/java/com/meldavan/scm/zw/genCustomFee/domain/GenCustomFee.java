/*
 * Maps one row of the GENCUSTOMFEE_V table or view to a JPA entity built on EOTEntity, with a
 * plain getter and setter for each column and a sourceid key that the database sequence supplies.
 * getAllProperties and getllPropertiesNew return the property names as plain strings. The compiler
 * does not tie these strings to the fields, so renaming a field leaves them out of date. The
 * entity declares no child forms and no ordering, so every instance stands alone.
 */
package com.meldavan.scm.zw.genCustomFee.domain;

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
@Table(name="GENCUSTOMFEE_V")
public class GenCustomFee extends EOTEntity{

    private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence GENCUSTOMFEE_V_seq through the generator of the
	 * same name, so the persistence provider assigns sourceid when the row is stored.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO, generator="GENCUSTOMFEE_V_seq")
	@SequenceGenerator(name = "GENCUSTOMFEE_V_seq", sequenceName = "GENCUSTOMFEE_V_seq")
	private Long sourceid;
	
	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows it reads.
	 */
	public GenCustomFee(){	
	}
	
	/**
	 * The eotDefObj argument is never read. The only effect is to mark the new instance with
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public GenCustomFee(EOTDefObj eotDefObj){		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}
	

	@Column (name="ENTRYNAME")
	private java.lang.String entryname;
	public void setEntryname(java.lang.String entryname){
		this.entryname = entryname;
	}
	public java.lang.String getEntryname(){
		return entryname;
	}
	@Column (name="ENTRYID")
	private java.lang.Long entryid;
	public void setEntryid(java.lang.Long entryid){
		this.entryid = entryid;
	}
	public java.lang.Long getEntryid(){
		return entryid;
	}
	@Column (name="CUSTOMNAME")
	private java.lang.String customname;
	public void setCustomname(java.lang.String customname){
		this.customname = customname;
	}
	public java.lang.String getCustomname(){
		return customname;
	}
	@Column (name="COMPANYID")
	private java.lang.Long companyid;
	public void setCompanyid(java.lang.Long companyid){
		this.companyid = companyid;
	}
	public java.lang.Long getCompanyid(){
		return companyid;
	}
	@Column (name="FEETMPID")
	private java.lang.Long feetmpid;
	public void setFeetmpid(java.lang.Long feetmpid){
		this.feetmpid = feetmpid;
	}
	public java.lang.Long getFeetmpid(){
		return feetmpid;
	}
	@Column (name="ACCTYPE")
	private java.lang.Long acctype;
	public void setAcctype(java.lang.Long acctype){
		this.acctype = acctype;
	}
	public java.lang.Long getAcctype(){
		return acctype;
	}
	@Column (name="CERTTYPE")
	private java.lang.Long certtype;
	public void setCerttype(java.lang.Long certtype){
		this.certtype = certtype;
	}
	public java.lang.Long getCerttype(){
		return certtype;
	}
	@Column (name="TRANSACTIONID")
	private java.lang.Long transactionid;
	public void setTransactionid(java.lang.Long transactionid){
		this.transactionid = transactionid;
	}
	public java.lang.Long getTransactionid(){
		return transactionid;
	}
	@Column (name="SOURCETABLE")
	private java.lang.String sourcetable;
	public void setSourcetable(java.lang.String sourcetable){
		this.sourcetable = sourcetable;
	}
	public java.lang.String getSourcetable(){
		return sourcetable;
	}
	/**
	 * BigDecimal keeps amounts from the MONEY column at their exact decimal scale, with no binary
	 * floating-point rounding.
	 */
	@Column (name="MONEY")
	private java.math.BigDecimal money;
	public java.math.BigDecimal getMoney() {
		return money;
	}
	public void setMoney(java.math.BigDecimal money) {
		this.money = money;
	}
	@Column (name="COMFROM")
	private java.lang.String comfrom;
	public void setComfrom(java.lang.String comfrom){
		this.comfrom = comfrom;
	}
	public java.lang.String getComfrom(){
		return comfrom;
	}
	/**
	 * The accessors for credate sit at the end of the class, after the property lists.
	 */
	@Column (name="CREDATE")
	private java.util.Date credate;
	@Column (name="COMPANYNAME")
	private java.lang.String companyname;
	@Column (name="AGENTNAME")
	private java.lang.String agentname;
	public java.lang.String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(java.lang.String companyname) {
		this.companyname = companyname;
	}

	public java.lang.String getAgentname() {
		return agentname;
	}

	public void setAgentname(java.lang.String agentname) {
		this.agentname = agentname;
	}
	/**
	 * Returns null for any form id, and getChildsID always returns an empty array, because this
	 * record has no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[]{};
	}
  /**
   * Returns 0 for any argument, so all pairs compare equal. A stable sort such as Collections.sort
   * keeps the input order unchanged.
   */
  public int compareTo(Object ojb){
		return 0;
  }

  /**
   * Lists all fifteen persisted properties by Java field name, with sourceid included. The strings
   * are not checked against the fields, so adding or renaming a column needs a matching edit here.
   */
  @Override
  public String[] getAllProperties(){
		return new String[]{"entryname","entryid","customname","companyid","feetmpid","acctype","certtype","transactionid","sourcetable","money","comfrom","sourceid","credate","companyname","agentname"};
  }
  
  /**
   * Unlike getAllProperties, this list mixes flat names with dotted paths such as entry.entryname
   * and company.companyopcode. It also includes processinstanceid and wf_status, which this class
   * does not declare, and it omits credate, companyname and agentname.
   */
  public String[] getllPropertiesNew(){
		return new String[]{"processinstanceid","wf_status","entryname","entry.entryname","entry.entryid","customname","company.companyid","company.companyname","company.companyopcode",
				"feetmpid","acctype","certtype","transactionid","sourcetable","money","comfrom","sourceid"};
  }
  
    /**
     * Always null, because no description text is provided.
     */
    public String getDescription(){
	  return null;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return credate;
	}   
}
