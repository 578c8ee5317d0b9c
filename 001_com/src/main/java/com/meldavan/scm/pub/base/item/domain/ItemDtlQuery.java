/*
 * Holds search criteria for ItemDtl records, with one HighQuery per filterable column. Each
 * HighQuery is created with the Java type of its column, so the Long ids and the Date credate
 * carry their value class. Every field starts non-null. getAllProperties names the same fields
 * plus the status and workflow entries, matching ItemDtl's getllPropertiesNew.
 */
package com.meldavan.scm.pub.base.item.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ItemDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * Each new query object gets its own HighQuery instances at construction. A setter can replace
     * one, including with null.
     */
    private HighQuery itemdtlid = new HighQuery(Long.class);
    public void setItemdtlid(HighQuery itemdtlid) {
        this.itemdtlid = itemdtlid;
    }
    public HighQuery getItemdtlid() {
        return itemdtlid;
    }
    private HighQuery itemid = new HighQuery(Long.class);
    public void setItemid(HighQuery itemid) {
        this.itemid = itemid;
    }
    public HighQuery getItemid() {
        return itemid;
    }
    private HighQuery salesdocid = new HighQuery(Long.class);
    public void setSalesdocid(HighQuery salesdocid) {
        this.salesdocid = salesdocid;
    }
    public HighQuery getSalesdocid() {
        return salesdocid;
    }
    private HighQuery salesdtlid = new HighQuery(Long.class);
    public void setSalesdtlid(HighQuery salesdtlid) {
        this.salesdtlid = salesdtlid;
    }
    public HighQuery getSalesdtlid() {
        return salesdtlid;
    }
    /**
     * credate is the only Date-typed criterion here; all others are Long.
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }
	/**
	 * Returns 0 for any argument, so all query objects order as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
        
	/**
	 * Includes eotstatus, processinstanceid and wf_status, which have no HighQuery field declared
	 * in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "itemid",
"salesdocid",
"salesdtlid",
"credate",
"usestatus" ,
"eotstatus",
"processinstanceid",
"wf_status",
"itemdtlid"
};}
	
	public String getDescription() {
		
		return null;
	}
}
