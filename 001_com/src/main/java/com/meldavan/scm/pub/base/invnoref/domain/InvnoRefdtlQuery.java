/*
 * Holds search criteria for detail lines, one HighQuery per column, each typed with that column's
 * Java type. Every criterion starts non-null, and the setters replace it without copying. There
 * are no criteria for the driver, finance-detail, company or back_total_line columns, nor for the
 * related objects.
 */
package com.meldavan.scm.pub.base.invnoref.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvnoRefdtlQuery extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
	
	private HighQuery invdtlid = new HighQuery(Long.class);
	public void setInvdtlid(HighQuery invdtlid)
	{
		this.invdtlid = invdtlid;
	}
	public HighQuery getInvdtlid()
	{
		return this.invdtlid;
	}
	private HighQuery invclass = new HighQuery(Long.class);
	public void setInvclass(HighQuery invclass)
	{
		this.invclass = invclass;
	}
	public HighQuery getInvclass()
	{
		return this.invclass;
	}
	
	private HighQuery invid = new HighQuery(Long.class);
	public void setInvid(HighQuery invid)
	{
		this.invid = invid;
	}
	public HighQuery getInvid()
	{
		return this.invid;
	}
	
	private HighQuery invno = new HighQuery(String.class);
	public void setInvno(HighQuery invno)
	{
		this.invno = invno;
	}
	public HighQuery getInvno()
	{
		return this.invno;
	}
	
	private HighQuery invcontent = new HighQuery(Long.class);
	public void setInvcontent(HighQuery invcontent)
	{
		this.invcontent = invcontent;
	}
	public HighQuery getInvcontent()
	{
		return this.invcontent;
	}
	
	private HighQuery othercontent = new HighQuery(String.class);
	public void setOthercontent(HighQuery othercontent)
	{
		this.othercontent = othercontent;
	}
	public HighQuery getOthercontent()
	{
		return this.othercontent;
	}
	
	private HighQuery invnum = new HighQuery(Long.class);
	public void setInvnum(HighQuery invnum)
	{
		this.invnum = invnum;
	}
	public HighQuery getInvnum()
	{
		return this.invnum;
	}
	
	/**
	 * BigDecimal.class matches the entity's TOTAL_LINE type, so amount criteria stay exact
	 * decimals.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line)
	{
		this.total_line = total_line;
	}
	public HighQuery getTotal_line()
	{
		return this.total_line;
	}
	
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}
	public HighQuery getMemo()
	{
		return this.memo;
	}
	
	private HighQuery invdate = new HighQuery(Date.class);
	public void setInvdate(HighQuery invdate)
	{
		this.invdate = invdate;
	}
	public HighQuery getInvdate()
	{
		return this.invdate;
	}
	
	private HighQuery fujian = new HighQuery(Long.class);
	public void setFujian(HighQuery fujian)
	{
		this.fujian = fujian;
	}
	public HighQuery getFujian()
	{
		return this.fujian;
	}
	
	private HighQuery summary = new HighQuery(String.class);
	public void setSummary(HighQuery summary)
	{
		this.summary = summary;
	}
	public HighQuery getSummary()
	{
		return this.summary;
	}
	
	/**
	 * Always 0, so every query object compares equal to any other object.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}
	@Override
	public String[] getAllProperties()
	{
		// Same names in the same order as InvnoRefdtl.getllPropertiesNew. eotstatus,
		// processinstanceid and wf_status have no criterion field here.
		return new String[]{"invclass","invid","invno","invcontent","othercontent","invnum","total_line","memo","invdate","eotstatus","processinstanceid","wf_status","fujian","summary","invdtlid"};
	}
	public String getDescription()
	{
		return null;
	}

}
