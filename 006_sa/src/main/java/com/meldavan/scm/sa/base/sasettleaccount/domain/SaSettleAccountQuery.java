/*
 * Search criteria for settlement accounts: each searchable property holds a HighQuery built with
 * the Java type of its values, and the setters replace whole criteria objects. getAllProperties
 * names the eight criteria fields, which match the entity's properties except companyname, which
 * has no criterion here.
 */
package com.meldavan.scm.sa.base.sasettleaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaSettleAccountQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields start with a criterion already built, so the getters return non-null values unless a
	 * setter is given null.
	 */
	private HighQuery id = new HighQuery(Long.class);
    public void setId(HighQuery id) {
      this.id = id;
    }
    public HighQuery getId() {
	  return id;
    }
	
	private HighQuery receivable = new HighQuery(Long.class);
	public void setReceivable(HighQuery receivable){
		this.receivable = receivable;
	}
	public HighQuery getReceivable(){
		return receivable;
	}
	
	private HighQuery settletotal = new HighQuery(Long.class);
	public void setSettletotal(HighQuery settletotal){
		this.settletotal = settletotal;
	}
	public HighQuery getSettletotal(){
		return settletotal;
	}
	
	private HighQuery satotal = new HighQuery(Long.class);
	public void setSatotal(HighQuery satotal){
		this.satotal = satotal;
	}
	public HighQuery getSatotal(){
		return satotal;
	}
	
	/**
	 * 摘要
	 */
	private HighQuery summary = new HighQuery(String.class);
	public void setSummary(HighQuery summary){
		this.summary = summary;
	}
	public HighQuery getSummary(){
		return summary;
	}
	
	
	private HighQuery sourceid = new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid){
		this.sourceid = sourceid;
	}
	public HighQuery getSourceid(){
		return sourceid;
	}
	
	/**
	 * 日期
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate(){
		return confirmdate;
	}
	
	/**
	 * Company id is searched as a Long, the same type as the entity's companyid column.
	 */
	private HighQuery companyid = new HighQuery(Long.class);

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}


	/**
	 * All instances compare equal, giving no ordering.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}


	@Override
	public String[] getAllProperties() {
		return new String[]{"receivable","settletotal","satotal","summary","sourceid","confirmdate","id","companyid" };
	}


	/**
	 * No description text is supplied; callers get null.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
