/*
 * Holds the search criteria for fee receipts. Each field is a HighQuery built with the Java type
 * of the value it filters: Long for ids and status codes, Date for the creation date, BigDecimal
 * for amounts and String for the memo. Every criterion starts non-null, so a caller can fill it in
 * without creating it first.
 */
package com.meldavan.scm.sa.order.saFeeRece.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaFeeReceQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
			
	/**
	 * Like the other id and code criteria, this one is typed Long, so values compared against it
	 * must be Long, not int or String.
	 */
	private HighQuery	 receiveid = new HighQuery(Long.class);

	public void setReceiveid(HighQuery receiveid)
	{
		this.receiveid = receiveid;
	}
	public HighQuery getReceiveid()
	{
		return this.receiveid;
	}	
	private HighQuery	 entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid)
	{
		this.entryid = entryid;
	}
	public HighQuery getEntryid()
	{
		return this.entryid;
	}	
	private HighQuery	 usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus()
	{
		return this.usestatus;
	}	
	/**
	 * The memo is the only text criterion, so it is the one built with String.class.
	 */
	private HighQuery	 memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}
	public HighQuery getMemo()
	{
		return this.memo;
	}	
	private HighQuery	 inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid()
	{
		return this.inputmanid;
	}	
	/**
	 * Built with Date.class, so a search on this field works with date values rather than numbers.
	 */
	private HighQuery	 credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate)
	{
		this.credate = credate;
	}
	public HighQuery getCredate()
	{
		return this.credate;
	}	
	private HighQuery	 feetype = new HighQuery(Long.class);

	public void setFeetype(HighQuery feetype)
	{
		this.feetype = feetype;
	}
	public HighQuery getFeetype()
	{
		return this.feetype;
	}	
	/**
	 * Amount criteria use BigDecimal, matching the BigDecimal totals kept on the receipt.
	 */
	private HighQuery	 shouldtotal = new HighQuery(BigDecimal.class);

	public void setShouldtotal(HighQuery shouldtotal)
	{
		this.shouldtotal = shouldtotal;
	}
	public HighQuery getShouldtotal()
	{
		return this.shouldtotal;
	}	
	private HighQuery	 actotal = new HighQuery(BigDecimal.class);

	public void setActotal(HighQuery actotal)
	{
		this.actotal = actotal;
	}
	public HighQuery getActotal()
	{
		return this.actotal;
	}	
	private HighQuery	 costomid = new HighQuery(Long.class);

	public void setCostomid(HighQuery costomid)
	{
		this.costomid = costomid;
	}
	public HighQuery getCostomid()
	{
		return this.costomid;
	}	

	/**
	 * Always returns 0, so every pair of query objects compares as equal and no ordering between
	 * them is defined.
	 */
	public int compareTo(Object otherEntity)
	{
		return 0;
	}

	/**
	 * 取得所有属性
	 * 
	 * @return 返回pojo所有属性字符串
	 */
	public String[] getAllProperties()
	{
		// The list also names wf_status, processinstanceid and eotstatus, which have no criterion
		// field here. A new array is built on each call, so a caller may change it without
		// affecting other callers.
		String[] property = { "entryid","wf_status","processinstanceid","eotstatus","usestatus","memo","inputmanid","credate","feetype","shouldtotal","actotal","costomid","receiveid" };
		return property;
	}

	/**
	 * 取得实体描述
	 * 
	 * @return 返回描述
	 */
	public String getDescription()
	{
		// Returns null, so callers always get no description for this entity.
		return null;
	}
}
