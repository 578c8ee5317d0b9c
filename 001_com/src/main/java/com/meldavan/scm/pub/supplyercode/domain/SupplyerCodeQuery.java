/*
 * Query form for supplier codes that holds one HighQuery criterion per entity column except the
 * supplier link, each built with the Java type of the values it accepts. Every field starts as a
 * fresh HighQuery, so getters never return null unless a caller sets null. getAllProperties lists
 * the same columns as the entity but without the supplyer.* paths, since this class has no
 * supplyer field.
 */
package com.meldavan.scm.pub.supplyercode.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SupplyerCodeQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	private HighQuery pubsupplyercodeid = new HighQuery(Long.class);

	public void setPubsupplyercodeid(HighQuery pubsupplyercodeid)
	{
		this.pubsupplyercodeid = pubsupplyercodeid;
	}

	public HighQuery getPubsupplyercodeid()
	{
		return pubsupplyercodeid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return memo;
	}

	/**
	 * Built with Long.class, so values entered for this criterion are handled as numbers.
	 */
	private HighQuery erpsupplyid = new HighQuery(Long.class);

	public void setErpsupplyid(HighQuery erpsupplyid)
	{
		this.erpsupplyid = erpsupplyid;
	}

	public HighQuery getErpsupplyid()
	{
		return erpsupplyid;
	}

	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid)
	{
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid()
	{
		return supplyid;
	}

	private HighQuery sourceid = new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid)
	{
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid()
	{
		return sourceid;
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{ "wf_status", "processinstanceid", "memo", "erpsupplyid", "supplyid", "sourceid", "pubsupplyercodeid" };
	}

	public String getDescription()
	{
		return null;
	}
}
