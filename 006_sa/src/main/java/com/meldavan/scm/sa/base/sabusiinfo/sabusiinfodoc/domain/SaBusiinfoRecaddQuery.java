/*
 * Holds one search condition per column of the delivery address entity, so a query screen can
 * filter on any combination of them. Each field is a HighQuery built with the Java type of its
 * column: Long for the two keys and String for the text columns.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 业务信息收货地址
*/
public class SaBusiinfoRecaddQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Each condition is created at construction, so a getter returns a usable condition unless a
	 * setter has replaced it.
	 */
	private HighQuery recaddid=new HighQuery(Long.class);
	
	public void setRecaddid(HighQuery recaddid)
	{
		this.recaddid=recaddid;
	}
	public HighQuery getRecaddid()
	{
		return this.recaddid;
	}
	/**
	* 备注
	*/
	private HighQuery memo=new HighQuery(String.class);
	
	public void setMemo(HighQuery memo)
	{
		this.memo=memo;
	}
	public HighQuery getMemo()
	{
		return this.memo;
	}
	/**
	* 详细地址
	*/
	private HighQuery address=new HighQuery(String.class);
	
	public void setAddress(HighQuery address)
	{
		this.address=address;
	}
	public HighQuery getAddress()
	{
		return this.address;
	}
	/**
	* 收货人
	*/
	private HighQuery recman=new HighQuery(String.class);
	
	public void setRecman(HighQuery recman)
	{
		this.recman=recman;
	}
	public HighQuery getRecman()
	{
		return this.recman;
	}
	/**
	* 收货地址
	*/
	private HighQuery recadd=new HighQuery(String.class);
	
	public void setRecadd(HighQuery recadd)
	{
		this.recadd=recadd;
	}
	public HighQuery getRecadd()
	{
		return this.recadd;
	}
	/**
	* 商家信息主键
	*/
	private HighQuery busiinfoid=new HighQuery(Long.class);
	
	public void setBusiinfoid(HighQuery busiinfoid)
	{
		this.busiinfoid=busiinfoid;
	}
	public HighQuery getBusiinfoid()
	{
		return this.busiinfoid;
	}
	
	public int compareTo( Object arg0 ){
		return 0;
	}
	@Override
	public String[] getAllProperties()
	{
		// Unlike the entity's getAllProperties, this list already includes wf_status,
		// processinstanceid and eotstatus, matching the entity's getllPropertiesNew.
		return new String[]{"wf_status","processinstanceid","eotstatus","memo","address","recman","recadd","busiinfoid","recaddid"};
	}
	@Override
	public String getDescription() {
		return null;
	}
}
