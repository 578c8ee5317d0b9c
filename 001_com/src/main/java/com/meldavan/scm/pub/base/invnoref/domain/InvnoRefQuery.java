/*
 * Holds search criteria for invoice reference records, with one HighQuery per filterable column.
 * Each HighQuery is built with the Java type of the values it filters: Long, String, BigDecimal or
 * Date. Every field starts non-null, so a caller can read any criterion without a null check
 * unless a setter has replaced it with null. The getters and setters only swap the HighQuery
 * reference and never copy or check it. getAllProperties exposes the criterion names as strings,
 * while compareTo and getDescription return fixed values, so instances carry no ordering or label
 * of their own.
 */
package com.meldavan.scm.pub.base.invnoref.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvnoRefQuery extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
	
	
	
	/**
	 * Each instance creates its own HighQuery(Long.class), so two query objects share criterion
	 * state only if the same HighQuery is passed to both setters.
	 */
	private HighQuery invid = new HighQuery(Long.class);
	public void setInvid(HighQuery invid)
	{
		this.invid = invid;
	}
	public HighQuery getInvid()
	{
		return this.invid;
	}
	
	private HighQuery sourcetype = new HighQuery(Long.class);
	public void setSourcetype(HighQuery sourcetype)
	{
		this.sourcetype = sourcetype;
	}
	public HighQuery getSourcetype()
	{
		return this.sourcetype;
	}
	
	private HighQuery paytype = new HighQuery(Long.class);
	public void setPaytype(HighQuery paytype)
	{
		this.paytype = paytype;
	}
	public HighQuery getPaytype()
	{
		return this.paytype;
	}
	
	private HighQuery area = new HighQuery(Long.class);
	public void setArea(HighQuery area)
	{
		this.area = area;
	}
	public HighQuery getArea()
	{
		return this.area;
	}
	
	private HighQuery salername = new HighQuery(String.class);
	public void setSalername(HighQuery salername)
	{
		this.salername = salername;
	}
	public HighQuery getSalername()
	{
		return this.salername;
	}
	
	private HighQuery fromcompanyname = new HighQuery(String.class);
	public void setFromcompanyname(HighQuery fromcompanyname)
	{
		this.fromcompanyname = fromcompanyname;
	}
	public HighQuery getFromcompanyname()
	{
		return this.fromcompanyname;
	}
	
	private HighQuery tocompanyid = new HighQuery(Long.class);
	public void setTocompanyid(HighQuery tocompanyid)
	{
		this.tocompanyid = tocompanyid;
	}
	public HighQuery getTocompanyid()
	{
		return this.tocompanyid;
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
	 * Amount criteria are typed BigDecimal.class, so the filter works on exact decimal values
	 * rather than a floating type.
	 */
	private HighQuery total = new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total)
	{
		this.total = total;
	}
	public HighQuery getTotal()
	{
		return this.total;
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
	
	
	/**
	 * credate and moddate are the only Date-typed criteria, unlike the Long-typed id fields around
	 * them.
	 */
	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate)
	{
		this.credate=credate;
	}
	public HighQuery getCredate()
	{
		return this.credate;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid()
	{
		return this.inputmanid;
	}
	
	private HighQuery moddate=new HighQuery(Date.class);
	public void setModdate(HighQuery moddate)
	{
		this.moddate=moddate;
	}
	public HighQuery getModdate()
	{
		return this.moddate;
	}
	
	private HighQuery modmainid = new HighQuery(Long.class);
	public void setModmainid(HighQuery modmainid)
	{
		this.modmainid = modmainid;
	}
	public HighQuery getModmainid()
	{
		return this.modmainid;
	}


	
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid)
	{
		this.entryid = entryid;
	}
	public HighQuery getEntryid()
	{
		return this.entryid;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus()
	{
		return this.usestatus;
	}
	
	private HighQuery salerid = new HighQuery(Long.class);
	public void setSalerid(HighQuery salerid)
	{
		this.salerid = salerid;
	}
	public HighQuery getSalerid()
	{
		return this.salerid;
	}
	
	private HighQuery usetotal = new HighQuery(BigDecimal.class);
	public void setUsetotal(HighQuery usetotal)
	{
		this.usetotal = usetotal;
	}
	public HighQuery getUsetotal()
	{
		return this.usetotal;
	}
	
	private HighQuery bankname = new HighQuery(String.class);
	public void setBankname(HighQuery bankname)
	{
		this.bankname = bankname;
	}
	public HighQuery getBankname()
	{
		return this.bankname;
	}
	
	private HighQuery bankno = new HighQuery(String.class);
	public void setBankno(HighQuery bankno)
	{
		this.bankno = bankno;
	}
	public HighQuery getBankno()
	{
		return this.bankno;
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
	
	private HighQuery invnocomid = new HighQuery(Long.class);
	public void setInvnocomid(HighQuery invnocomid)
	{
		this.invnocomid = invnocomid;
	}
	public HighQuery getInvnocomid()
	{
		return this.invnocomid;
	}
	

	
	private HighQuery refclass=new HighQuery(Long.class);
	
	
	
	public HighQuery getRefclass() {
		return refclass;
	}
	public void setRefclass(HighQuery refclass) {
		this.refclass = refclass;
	}
	/**
	 * Always returns 0, so every instance compares equal to any object, and a stable sort leaves a
	 * list of these in input order.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}
	@Override
	public String[] getAllProperties()
	{
		// The list includes eotstatus, processinstanceid and wf_status, which have no field in
		// this class. invid sits near the end rather than in declaration order. A newly added
		// criterion field shows up here only if its name is added to this array by hand.
		return new String[]{
		"sourcetype",
		"paytype",
		"area",
		"salername",
		"fromcompanyname",
		"tocompanyid",
		"invnum",
		"total",
		"memo",
		"credate",
		"inputmanid",
		"moddate",
		"modmainid",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"entryid",
		"usestatus",
		"salerid",
		"usetotal",
		"bankname",
		"bankno",
		"fujian",
		"invnocomid",
		"invid",
		"refclass"
		};
	}
	/**
	 * Returns null, so any caller that wants a text label must handle null.
	 */
	public String getDescription()
	{
		return null;
	}
}
