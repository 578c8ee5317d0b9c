/*
 * Holds the search criteria for invoice details. Each searchable entity field gets a HighQuery
 * built with the Java type it compares against, so every criterion exists as an object before any
 * caller touches it. InvdtlView hands a new instance to InvdtlQueryForm, and getAllProperties
 * lists the criteria by name. A setter replaces the whole criterion object rather than changing
 * its content.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvdtlQuery extends EOTEntity
	{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Built with BigDecimal, the same type as Invdtl.total; the amount and count criteria below
	 * follow the same pattern.
	 */
	private HighQuery total= new HighQuery(BigDecimal.class);
    public void    setTotal( HighQuery total){ this.total=total;}
    public HighQuery getTotal(){return total;}
    
	private HighQuery jftotal = new HighQuery(BigDecimal.class);

	public void setJftotal(HighQuery jftotal)
	{
		this.jftotal = jftotal;
	}

	public HighQuery getJftotal()
	{
		return jftotal;
	}

	private HighQuery jfcounts = new HighQuery(BigDecimal.class);

	public void setJfcounts(HighQuery jfcounts)
	{
		this.jfcounts = jfcounts;
	}

	public HighQuery getJfcounts()
	{
		return jfcounts;
	}

	private HighQuery dftotal = new HighQuery(BigDecimal.class);

	public void setDftotal(HighQuery dftotal)
	{
		this.dftotal = dftotal;
	}

	public HighQuery getDftotal()
	{
		return dftotal;
	}

	private HighQuery dfcounts = new HighQuery(BigDecimal.class);

	public void setDfcounts(HighQuery dfcounts)
	{
		this.dfcounts = dfcounts;
	}

	public HighQuery getDfcounts()
	{
		return dfcounts;
	}

	private HighQuery qttotal = new HighQuery(BigDecimal.class);

	public void setQttotal(HighQuery qttotal)
	{
		this.qttotal = qttotal;
	}

	public HighQuery getQttotal()
	{
		return qttotal;
	}

	private HighQuery qtcounts = new HighQuery(BigDecimal.class);

	public void setQtcounts(HighQuery qtcounts)
	{
		this.qtcounts = qtcounts;
	}

	public HighQuery getQtcounts()
	{
		return qtcounts;
	}

	/**
	 * The text fields deptname, memosm and driverno use String-typed criteria.
	 */
	private HighQuery deptname = new HighQuery(String.class);

	public void setDeptname(HighQuery deptname)
	{
		this.deptname = deptname;
	}

	public HighQuery getDeptname()
	{
		return deptname;
	}

	private HighQuery memosm = new HighQuery(String.class);

	public void setMemosm(HighQuery memosm)
	{
		this.memosm = memosm;
	}

	public HighQuery getMemosm()
	{
		return memosm;
	}

	/**
	 * Start and end dates take Date criteria, matching the entity's Date fields.
	 */
	private HighQuery startdate = new HighQuery(Date.class);

	public void setStartdate(HighQuery startdate)
	{
		this.startdate = startdate;
	}

	public HighQuery getStartdate()
	{
		return startdate;
	}

	private HighQuery enddate = new HighQuery(Date.class);

	public void setEnddate(HighQuery enddate)
	{
		this.enddate = enddate;
	}

	public HighQuery getEnddate()
	{
		return enddate;
	}

	/**
	 * Days and head count use Long criteria, the same type as the entity's Long columns.
	 */
	private HighQuery days = new HighQuery(Long.class);

	public void setDays(HighQuery days)
	{
		this.days = days;
	}

	public HighQuery getDays()
	{
		return days;
	}

	private HighQuery mansnum = new HighQuery(Long.class);

	public void setMansnum(HighQuery mansnum)
	{
		this.mansnum = mansnum;
	}

	public HighQuery getMansnum()
	{
		return mansnum;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice)
	{
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice()
	{
		return unitprice;
	}

	private HighQuery totalnum = new HighQuery(BigDecimal.class);

	public void setTotalnum(HighQuery totalnum)
	{
		this.totalnum = totalnum;
	}

	public HighQuery getTotalnum()
	{
		return totalnum;
	}

	private HighQuery feedate = new HighQuery(Date.class);

	public void setFeedate(HighQuery feedate)
	{
		this.feedate = feedate;
	}

	public HighQuery getFeedate()
	{
		return feedate;
	}

	private HighQuery driverno = new HighQuery(String.class);

	public void setDriverno(HighQuery driverno)
	{
		this.driverno = driverno;
	}

	public HighQuery getDriverno()
	{
		return driverno;
	}

	public int compareTo(Object arg0)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// Same names in the same order as Invdtl.getllPropertiesNew. Neither invid nor xmmx
		// appears, and wf_status, processinstanceid and eotstatus have no HighQuery field here.
		return new String[]
		{ 
			"jftotal",
			"jfcounts",
			"dftotal",
			"dfcounts",
			"qttotal",
			"qtcounts",
			"deptname",
			"memosm",
			"startdate",
			"enddate",
			"days",
			"mansnum",
			"unitprice",
			"totalnum",
			"feedate",
			"driverno",
			"wf_status","processinstanceid",
			"eotstatus" ,
			"total" 
		};
	}

	/**
	 * Null, so no description is offered.
	 */
	public String getDescription()
	{
		return null;
	}

}
