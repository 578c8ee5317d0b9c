/*
 * Collects search criteria for GenIndustryFee, with one HighQuery per entity column. Each
 * HighQuery is built with the Java class of the values it compares and stays non-null unless a
 * setter passes null. The class is an EOTEntity with no table mapping. Its getAllProperties
 * returns exactly the same twelve names, in the same order, as the entity's own list, so criteria
 * and entity fields line up by name.
 */
package com.meldavan.scm.zw.genIndustryFee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class GenIndustryFeeQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;

    private HighQuery sourceid = new HighQuery(Long.class);
    public void setSourceid(HighQuery sourceid){
        this.sourceid = sourceid;
    }
    public HighQuery getSourceid(){
        return sourceid;
    }
	private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate){
        this.credate = credate;
    }
    public HighQuery getCredate(){
        return credate;
    }
	/**
	 * Typed as BigDecimal to match the entity's money column.
	 */
	private HighQuery money = new HighQuery(BigDecimal.class);
    public void setMoney(HighQuery money){
        this.money = money;
    }
    public HighQuery getMoney(){
        return money;
    }
	private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery entryid){
        this.entryid = entryid;
    }
    public HighQuery getEntryid(){
        return entryid;
    }
	private HighQuery sourcetable = new HighQuery(String.class);
    public void setSourcetable(HighQuery sourcetable){
        this.sourcetable = sourcetable;
    }
    public HighQuery getSourcetable(){
        return sourcetable;
    }
	private HighQuery comfrom = new HighQuery(String.class);
    public void setComfrom(HighQuery comfrom){
        this.comfrom = comfrom;
    }
    public HighQuery getComfrom(){
        return comfrom;
    }
	private HighQuery transactionid = new HighQuery(Long.class);
    public void setTransactionid(HighQuery transactionid){
        this.transactionid = transactionid;
    }
    public HighQuery getTransactionid(){
        return transactionid;
    }
	private HighQuery certtype = new HighQuery(Long.class);
    public void setCerttype(HighQuery certtype){
        this.certtype = certtype;
    }
    public HighQuery getCerttype(){
        return certtype;
    }
	private HighQuery acctype = new HighQuery(Long.class);
    public void setAcctype(HighQuery acctype){
        this.acctype = acctype;
    }
    public HighQuery getAcctype(){
        return acctype;
    }
	private HighQuery feetmpid = new HighQuery(Long.class);
    public void setFeetmpid(HighQuery feetmpid){
        this.feetmpid = feetmpid;
    }
    public HighQuery getFeetmpid(){
        return feetmpid;
    }
	private HighQuery companyid = new HighQuery(Long.class);
    public void setCompanyid(HighQuery companyid){
        this.companyid = companyid;
    }
    public HighQuery getCompanyid(){
        return companyid;
    }
	/**
	 * Criterion on the redundant companyname copy, which lets a search filter by company name
	 * text.
	 */
	private HighQuery companyname = new HighQuery(String.class);
    public void setCompanyname(HighQuery companyname){
        this.companyname = companyname;
    }
    public HighQuery getCompanyname(){
        return companyname;
    }
    
  /**
   * Always returns 0, so criteria carry no ordering.
   */
  public int compareTo(Object ojb){
		return 0;
  }

  /**
   * Identical to GenIndustryFee.getAllProperties. Keep both arrays in step whenever a field is
   * added, removed or renamed.
   */
  @Override
  public String[] getAllProperties(){
		return new String[]{"credate","money","entryid","sourcetable","comfrom","transactionid","certtype","acctype","feetmpid","companyid","companyname","sourceid"};
  }

    /**
     * Always null.
     */
    public String getDescription(){
	  return null;
	}
}
