/*
 * Query criteria object for SysCue. Each stored SysCue column has a HighQuery built with that
 * column's Java type: Long for ids and flags, String for promptcontent and memo. Every criterion
 * starts as a fresh non-null instance, so a getter returns null only after its setter is passed
 * null. getAllProperties lists only plain column names, without the dotted association paths
 * SysCue exposes.
 */
package com.meldavan.scm.pub.base.syscue.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SysCueQuery extends EOTEntity
{

    private static final long serialVersionUID = 1L;

    /**
     * The class passed here should match the type of the SysCue field it filters, since values for
     * this criterion are given as that type.
     */
    private HighQuery seqid = new HighQuery(Long.class);

    public void setSeqid(HighQuery seqid)
    {
        this.seqid = seqid;
    }

    public HighQuery getSeqid()
    {
        return seqid;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid)
    {
        this.entryid = entryid;
    }

    public HighQuery getEntryid()
    {
        return entryid;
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
	
	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid)
	{
		this.customid = customid;
	}
	public HighQuery getCustomid()
	{
		return customid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid)
	{
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid()
	{
		return goodsid;
	}
	
	/**
	 * Text columns use String.class, unlike the numeric ones above and below.
	 */
	private HighQuery promptcontent = new HighQuery(String.class);
	public void setPromptcontent(HighQuery promptcontent)
	{
		this.promptcontent = promptcontent;
	}
	public HighQuery getPromptcontent()
	{
		return promptcontent;
	}
	
	private HighQuery inuse = new HighQuery(Long.class);
	public void setInuse(HighQuery inuse)
	{
		this.inuse = inuse;
	}
	public HighQuery getInuse()
	{
		return inuse;
	}
	
	private HighQuery outuse = new HighQuery(Long.class);
	public void setOutuse(HighQuery outuse)
	{
		this.outuse = outuse;
	}
	public HighQuery getOutuse()
	{
		return outuse;
	}
	
	private HighQuery controltype = new HighQuery(Long.class);
	public void setControltype(HighQuery controltype)
	{
		this.controltype = controltype;
	}
	public HighQuery getControltype()
	{
		return controltype;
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
	
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus()
	{
		return usestatus;
	}

    /**
     * Every pair compares as equal, so sorting these keeps their original order under a stable
     * sort.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Same names as SysCue's stored columns in the same order, minus the dotted association paths.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[] { "entryid", "supplyid", "customid", "goodsid", "promptcontent",
                "inuse", "outuse", "controltype", "memo", "usestatus", "eotstatus", "processinstanceid", "wf_status", "seqid" };
    }

	/**
	 * Returns null, so callers that show a description must handle null.
	 */
	public String getDescription()
	{
		return null;
	}
}
