/*
 * Holds query criteria for searching FeePayRem records, with one HighQuery per searchable field,
 * each built with a Java class for its values. The criteria are exposed through plain getters and
 * setters. Every field is initialized at construction, so a getter never returns null unless a
 * setter was given null. getAllProperties names the properties offered for querying.
 */
package com.meldavan.scm.pub.base.feepayrem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class FeePayRemQuery extends EOTEntity {
	 
	private static final long serialVersionUID = 1L; 
	  /**
	   * Built with Long.class, matching the type of the entity's feeremid.
	   */
	  private HighQuery feeremid =new HighQuery(Long.class);
	  public  void setFeeremid(HighQuery feeremid) {
	    this.feeremid=feeremid;
	  }
	  
	  public  HighQuery getFeeremid() {
	    return feeremid;
	  }
	  private HighQuery accountmonth =new HighQuery(String.class);
	  /**
	   * Replaces the whole criterion, dropping any condition already set on the old HighQuery; the
	   * other setters behave the same way.
	   */
	  public  void setAccountmonth(HighQuery accountmonth) {
	    this.accountmonth=accountmonth;
	  }
	  
	  public  HighQuery getAccountmonth() {
	    return accountmonth;
	  }
	  private HighQuery salerid =new HighQuery(Long.class);
	  public  void setSalerid(HighQuery salerid) {
	    this.salerid=salerid;
	  }
	  
	  public  HighQuery getSalerid() {
	    return salerid;
	  }
	  private HighQuery remmoney =new HighQuery(Long.class);
	  public  void setRemmoney(HighQuery remmoney) {
	    this.remmoney=remmoney;
	  }
	  
	  public  HighQuery getRemmoney() {
	    return remmoney;
	  }
	  private HighQuery usestatus =new HighQuery(Long.class);
	  public  void setUsestatus(HighQuery usestatus) {
	    this.usestatus=usestatus;
	  }
	  
	  public  HighQuery getUsestatus() {
	    return usestatus;
	  }
	  private HighQuery entryid =new HighQuery(Long.class);
	  public  void setEntryid(HighQuery entryid) {
	    this.entryid=entryid;
	  }
	  
	  public  HighQuery getEntryid() {
	    return entryid;
	  }
	  /**
	   * Date-typed criterion, like confirmdate below.
	   */
	  private HighQuery credate =new HighQuery(Date.class);
	  public  void setCredate(HighQuery credate) {
	    this.credate=credate;
	  }
	  
	  public  HighQuery getCredate() {
	    return credate;
	  }
	  private HighQuery confirmdate =new HighQuery(Date.class);
	  public  void setConfirmdate(HighQuery confirmdate) {
	    this.confirmdate=confirmdate;
	  }
	  
	  public  HighQuery getConfirmdate() {
	    return confirmdate;
	  }
	  private HighQuery inputmanid =new HighQuery(Long.class);
	  public  void setInputmanid(HighQuery inputmanid) {
	    this.inputmanid=inputmanid;
	  }
	  
	  public  HighQuery getInputmanid() {
	    return inputmanid;
	  }
	  private HighQuery confirmmanid =new HighQuery(Long.class);
	  public  void setConfirmmanid(HighQuery confirmmanid) {
	    this.confirmmanid=confirmmanid;
	  }
	  
	  public  HighQuery getConfirmmanid() {
	    return confirmmanid;
	  }
	  private HighQuery memo =new HighQuery(String.class);
	  public  void setMemo(HighQuery memo) {
	    this.memo=memo;
	  }
	  
	  public  HighQuery getMemo() {
	    return memo;
	  }

	  /**
	   * The remtypeid criterion is built with String.class.
	   */
	  private HighQuery remtypeid =new HighQuery(String.class);
	  public  void setRemtypeid(HighQuery remtypeid) {
	    this.remtypeid=remtypeid;
	  }
	  
	  public  HighQuery getRemtypeid() {
	    return remtypeid;
	  }

	/**
	 * Returns 0 for any argument, so any two query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Unlike the field list, this includes eotstatus, processinstanceid and wf_status, which have
	 * no HighQuery field in this class; feeremid and remtypeid come last.
	 */
	public String[] getAllProperties() {
		return new String[]{
				"accountmonth",
				"salerid",
				"remmoney",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"entryid",
				"credate",
				"confirmdate",
				"inputmanid",
				"confirmmanid",
				"memo",
				"feeremid",
				"remtypeid"
		};
	}

	/**
	 * Returns null, so this query object provides no description text.
	 */
	public String getDescription() {
		return null;
	}	
}
