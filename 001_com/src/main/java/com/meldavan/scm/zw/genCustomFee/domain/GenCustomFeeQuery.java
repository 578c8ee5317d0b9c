/*
 * Holds the search criteria for GenCustomFee records, with one HighQuery per searchable field.
 * Each HighQuery is created up front with the Java class of the values it compares, so a getter
 * returns null only after a caller sets null. The class extends EOTEntity like the entity does,
 * but it has no table mapping, and getAllProperties names the criteria with the same strings the
 * entity uses.
 */
package com.meldavan.scm.zw.genCustomFee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GenCustomFeeQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;

    /**
     * Each HighQuery is tagged with the class of the value it filters on. Here that is Long, which
     * matches the type of the entity's sourceid.
     */
    private HighQuery sourceid = new HighQuery(Long.class);
    public void setSourceid(HighQuery sourceid){
        this.sourceid = sourceid;
    }
    public HighQuery getSourceid(){
        return sourceid;
    }
	private HighQuery entryname = new HighQuery(String.class);
    public void setEntryname(HighQuery entryname){
        this.entryname = entryname;
    }
    public HighQuery getEntryname(){
        return entryname;
    }
	private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery entryid){
        this.entryid = entryid;
    }
    public HighQuery getEntryid(){
        return entryid;
    }
	private HighQuery customname = new HighQuery(String.class);
    public void setCustomname(HighQuery customname){
        this.customname = customname;
    }
    public HighQuery getCustomname(){
        return customname;
    }
	private HighQuery companyid = new HighQuery(Long.class);
    public void setCompanyid(HighQuery companyid){
        this.companyid = companyid;
    }
    public HighQuery getCompanyid(){
        return companyid;
    }
	private HighQuery feetmpid = new HighQuery(Long.class);
    public void setFeetmpid(HighQuery feetmpid){
        this.feetmpid = feetmpid;
    }
    public HighQuery getFeetmpid(){
        return feetmpid;
    }
    
    /**
     * Typed as Date so that a criterion on credate compares against the entity's java.util.Date
     * column.
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate){
        this.credate = credate;
    }
    public HighQuery getCredate(){
        return credate;
    }
	private HighQuery acctype = new HighQuery(Long.class);
    public void setAcctype(HighQuery acctype){
        this.acctype = acctype;
    }
    public HighQuery getAcctype(){
        return acctype;
    }
	private HighQuery certtype = new HighQuery(Long.class);
    public void setCerttype(HighQuery certtype){
        this.certtype = certtype;
    }
    public HighQuery getCerttype(){
        return certtype;
    }
	private HighQuery transactionid = new HighQuery(Long.class);
    public void setTransactionid(HighQuery transactionid){
        this.transactionid = transactionid;
    }
    public HighQuery getTransactionid(){
        return transactionid;
    }
	private HighQuery sourcetable = new HighQuery(String.class);
    public void setSourcetable(HighQuery sourcetable){
        this.sourcetable = sourcetable;
    }
    public HighQuery getSourcetable(){
        return sourcetable;
    }
	private HighQuery money = new HighQuery(Long.class);
    public void setMoney(HighQuery money){
        this.money = money;
    }
    public HighQuery getMoney(){
        return money;
    }
	private HighQuery comfrom = new HighQuery(String.class);
    public void setComfrom(HighQuery comfrom){
        this.comfrom = comfrom;
    }
    public HighQuery getComfrom(){
        return comfrom;
    }
    
  /**
   * Always returns 0, so criteria objects have no ordering among themselves.
   */
  public int compareTo(Object ojb){
		return 0;
  }

  /**
   * Lists processinstanceid and wf_status ahead of the criterion names. Neither name has a field
   * in this class.
   */
  @Override
  public String[] getAllProperties(){
		return new String[]{"processinstanceid","wf_status","entryname","entryid","customname","companyid","feetmpid","acctype","certtype","transactionid","sourcetable","money","comfrom","sourceid","credate"};
  }

    /**
     * Always null, because the query object carries no description.
     */
    public String getDescription(){
	  return null;
	}
}
