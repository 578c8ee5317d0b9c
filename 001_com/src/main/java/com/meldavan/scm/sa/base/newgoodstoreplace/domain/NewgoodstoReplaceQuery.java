/*
 * Query-form counterpart of NewgoodstoReplace. Each column the form can filter on is a HighQuery
 * built with the Java type of the matching entity field: Long for ids, BigDecimal for quantity and
 * total, Date for insertdate and String for memo. Every HighQuery is created when the object is
 * constructed, so a getter returns null only after a setter has replaced its criterion with null.
 * The class carries no persistence annotations, and seqid and tcbl have no criterion here.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class NewgoodstoReplaceQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long.class matches the entity's Long column. If an entity column changes type, the class
	 * passed to its HighQuery must change with it.
	 */
	private HighQuery salesdtlid = new HighQuery(Long.class);
    public void setSalesdtlid( HighQuery  salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    public HighQuery getSalesdtlid() {
        return this.salesdtlid;
    }
	
	private HighQuery salesid = new HighQuery(Long.class);
    public void setSalesid( HighQuery  salesid) {
        this.salesid = salesid;
    }

    public HighQuery getSalesid() {
        return this.salesid;
    }
	
	private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid( HighQuery  entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }
	
	private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid( HighQuery  customid) {
        this.customid = customid;
    }

    public HighQuery getCustomid() {
        return this.customid;
    }
	
	private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid( HighQuery  goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }
	
	private HighQuery oldgoodsid = new HighQuery(Long.class);
    public void setOldgoodsid( HighQuery  oldgoodsid) {
        this.oldgoodsid = oldgoodsid;
    }

    public HighQuery getOldgoodsid() {
        return this.oldgoodsid;
    }
	
	/**
	 * BigDecimal.class matches the entity's salesgoodsqty column; salestotal below uses it for the
	 * same reason.
	 */
	private HighQuery salesgoodsqty = new HighQuery(BigDecimal.class);
    public void setSalesgoodsqty( HighQuery  salesgoodsqty) {
        this.salesgoodsqty = salesgoodsqty;
    }

    public HighQuery getSalesgoodsqty() {
        return this.salesgoodsqty;
    }
	
	private HighQuery salestotal = new HighQuery(BigDecimal.class);
    public void setSalestotal( HighQuery  salestotal) {
        this.salestotal = salestotal;
    }

    public HighQuery getSalestotal() {
        return this.salestotal;
    }
	
	/**
	 * Date.class matches the entity's insertdate column.
	 */
	private HighQuery insertdate = new HighQuery(Date.class);
    public void setInsertdate( HighQuery  insertdate) {
        this.insertdate = insertdate;
    }

    public HighQuery getInsertdate() {
        return this.insertdate;
    }
	
	private HighQuery newgoodstohos = new HighQuery(Long.class);
    public void setNewgoodstohos( HighQuery  newgoodstohos) {
        this.newgoodstohos = newgoodstohos;
    }

    public HighQuery getNewgoodstohos() {
        return this.newgoodstohos;
    }
	
	/**
	 * String.class matches the entity's memo column.
	 */
	private HighQuery memo = new HighQuery(String.class);
    public void setMemo( HighQuery  memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }
	
	
    
    /**
     * Every pair compares as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }
	/**
	 * Lists the criterion fields plus wf_status and processinstanceid, which have no HighQuery in
	 * this class. The order differs from the field order: salesdtlid, declared first, comes last
	 * here.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[]{
                "salesid",
                "entryid",
                "customid",
                "goodsid",
                "oldgoodsid",
                "salesgoodsqty",
                "salestotal",
                "insertdate",
                "newgoodstohos",
                "memo",
                "wf_status",
                "processinstanceid",
				"salesdtlid"
        };
	}
	/**
	 * Returns null; no description text is supplied.
	 */
	public String getDescription() {
		return null;
	}




}
