/*
 * Holds search criteria for Distribution rows, with one HighQuery per searchable property, each
 * built with the Java type of the value it filters. legalentryid and entrycompanyid also pass a
 * dotted path into a related object as a second argument. getAllProperties exposes five criteria
 * and leaves out medicode and goodsownerid, even though both have fields and accessors. The class
 * carries no entity annotation, so it maps to no table.
 */
package com.meldavan.scm.retail.base.distribution.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class DistributionQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Every criterion starts as a non-null HighQuery, so a caller can fill it in without creating
     * one first.
     */
    private HighQuery entryid=new HighQuery(Long.class);
    
    private HighQuery medicode=new HighQuery(String.class);
    private HighQuery goodsownerid=new HighQuery(Long.class);
    private HighQuery usestatus=new HighQuery(Long.class);
    /**
     * Unlike the plain criteria, these two pass a dotted path as well as the value type.
     */
    private HighQuery legalentryid=new HighQuery(Long.class,"legalentry.entryid");
    private HighQuery entrycompanyid=new HighQuery(Long.class,"entrycompany.companyid");
    private HighQuery entryname=new HighQuery(String.class);
    public HighQuery getEntryid() {
        return entryid;
    }
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
    public HighQuery getMedicode() {
        return medicode;
    }
    public void setMedicode(HighQuery medicode) {
        this.medicode = medicode;
    }
    public HighQuery getGoodsownerid() {
        return goodsownerid;
    }
    public void setGoodsownerid(HighQuery goodsownerid) {
        this.goodsownerid = goodsownerid;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    public HighQuery getLegalentryid() {
        return legalentryid;
    }
    public void setLegalentryid(HighQuery legalentryid) {
        this.legalentryid = legalentryid;
    }
    public HighQuery getEntrycompanyid() {
        return entrycompanyid;
    }
    public void setEntrycompanyid(HighQuery entrycompanyid) {
        this.entrycompanyid = entrycompanyid;
    }
    public HighQuery getEntryname() {
        return entryname;
    }
    public void setEntryname(HighQuery entryname) {
        this.entryname = entryname;
    }


/**
 * All instances compare equal, and getDescription returns null.
 */
public int compareTo(Object o) {
	return 0;
}

@Override
public String[] getAllProperties() {
	return new String[]{"entryname","entryid","legalentryid","entrycompanyid","usestatus"};
}

public String getDescription() {
	return null;
}
}
