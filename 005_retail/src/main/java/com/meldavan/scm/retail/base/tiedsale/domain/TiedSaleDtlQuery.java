/*
 * Query counterpart of TiedSaleDtl: each column holds a HighQuery condition typed by that column's
 * Java class instead of a value. The constructor fills every condition, so none starts null.
 * getAllProperties lists only plain column names, with none of the dotted goods or entry paths the
 * entity uses.
 */
package com.meldavan.scm.retail.base.tiedsale.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class TiedSaleDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The types passed here match the entity's fields: Long for the ids and String for descr.
	 */
	public TiedSaleDtlQuery(){
		seqid = new HighQuery(Long.class) ;
		goodsid = new HighQuery(Long.class) ;
		entryid = new HighQuery(Long.class) ;
		tiegoodsid = new HighQuery(Long.class) ;
		descr = new HighQuery(String.class) ;
	}
	
	private HighQuery seqid;

	public void setSeqid(HighQuery seqid)
	{
		this.seqid = seqid;
	}
	
	public HighQuery getSeqid()
	{
		return this.seqid;
	}
	private HighQuery goodsid;

	public void setGoodsid(HighQuery goodsid)
	{
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsid()
	{
		return this.goodsid;
	}
	
	private HighQuery entryid;

	public void setEntryid(HighQuery entryid)
	{
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid()
	{
		return this.entryid;
	}
	
	private HighQuery tiegoodsid;

	public void setTiegoodsid(HighQuery tiegoodsid)
	{
		this.tiegoodsid = tiegoodsid;
	}
	
	public HighQuery getTiegoodsid()
	{
		return this.tiegoodsid;
	}
	
	private HighQuery descr;

	public void setDescr(HighQuery descr)
	{
		this.descr = descr;
	}
	
	public HighQuery getDescr()
	{
		return this.descr;
	}
	public int compareTo(Object obj) {
		return 0;
	}
	
	/**
	 * Same column set as the entity, in a different order and without association paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsid",
"entryid",
"tiegoodsid",
"descr",
"eotstatus",
"processinstanceid",
"wf_status","seqid" };
	}

	public String getDescription() {
		return null;
	}
}
