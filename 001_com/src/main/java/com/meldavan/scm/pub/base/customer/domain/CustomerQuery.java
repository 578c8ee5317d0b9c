/*
 * Holds one HighQuery search criterion per customer attribute, each built with the Class of the
 * value it filters on: Long, Date or String. A query screen can fill these criteria, and the
 * platform can read them back by property name. getAllProperties returns those names, which match
 * the field names here. Every field is created when the object is built, so a getter returns a
 * non-null criterion unless a setter was given null.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CustomerQuery extends EOTEntity{
	private static final long serialVersionUID=1;
	/**
	 * Returns 0 for every argument, so any ordering built on it treats all query objects as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	private HighQuery customid=new HighQuery(Long.class);//机构id
	public HighQuery getCustomid() {
		return customid;
	}
	
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * 销售商GSP标志
	 * 
	 * */	
	private HighQuery gspflag=new HighQuery(Long.class);
	public HighQuery getGspflag() {
		return gspflag;
	}	
	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}	

	private HighQuery customertype=new HighQuery(Long.class);	
	public HighQuery getCustomertype() {
		return customertype;
	}
	public void setCustomertype(HighQuery customertype) {
		this.customertype = customertype;
	}

	/**
	 * Unlike the other criteria, this one is also given the string "model.usestatus" as a second
	 * constructor argument; keep it if the field is recreated.
	 */
	private HighQuery usestatus=new HighQuery(Long.class,"model.usestatus");
	

	public HighQuery getUsestatus() {
			return usestatus;
		}
	public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}

	private HighQuery credate=new HighQuery(Date.class);//创建日期

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	private HighQuery customname=new HighQuery(String.class);//机构名称
	public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}
private HighQuery corpcode=new HighQuery(String.class);//公司编码
	public HighQuery getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(HighQuery corpcode) {
		this.corpcode = corpcode;
	}
	private HighQuery customopcode=new HighQuery(String.class);//机构操作编码
	public HighQuery getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(HighQuery customopcode) {
		this.customopcode = customopcode;
	}
	/**
	 * The names must stay in step with the HighQuery field names. A new array is built on each
	 * call, so a caller that changes it affects no one else.
	 */
	public String[] getAllProperties()
	{
		return new String[]{"customertype","gspflag","usestatus","credate","customname","corpcode","customopcode","customid"};		
	}
	/**
	 * Always returns null, so callers get no description text.
	 */
	public String getDescription()
	{
		return null;
	}
	

}
