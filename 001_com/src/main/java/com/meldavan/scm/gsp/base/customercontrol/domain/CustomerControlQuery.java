/*
 * Holds search criteria for CustomerControl rows, one HighQuery per field that can be filtered.
 * Each criterion is built with the value type it compares, and customid, entryid and customname
 * also get a dotted path into the customer or entry link. getAllProperties names the four
 * criteria.
 */
package com.meldavan.scm.gsp.base.customercontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CustomerControlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public CustomerControlQuery() {
    }

    /**
     * Every criterion starts as a fresh HighQuery, so its getter returns non-null unless a setter
     * passes null.
     */
    private HighQuery customid = new HighQuery(Long.class,"customer.customid");

    public HighQuery getCustomid() {
        return this.customid;
    }

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

    public HighQuery getEntryid() {
        return this.entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * Built with only a type, unlike the others, so it carries no path.
     */
    private HighQuery gspusestatus = new HighQuery(Long.class);

    public HighQuery getGspusestatus() {
        return this.gspusestatus;
    }

    public void setGspusestatus(HighQuery gspusestatus) {
        this.gspusestatus = gspusestatus;
    }

    private HighQuery customname = new HighQuery(String.class,"customer.customname");

    public HighQuery getCustomname() {
        return this.customname;
    }

    public void setCustomname(HighQuery customname) {
        this.customname = customname;
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[] { "customid", "gspusestatus", "entryid",
                "customname" };
    }

    public String getDescription() {
        return null;
    }

}
