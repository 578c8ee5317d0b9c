/*
 * Holds search criteria for GenSaAccItem results. Each field is a HighQuery typed with a Java
 * class and created at construction, so a getter returns a usable criterion until a setter
 * replaces it. Besides columns the item query returns, it also carries certtype and acctype
 * criteria, for which the item class has no field. getAllProperties exposes the eleven criterion
 * names.
 */
package com.meldavan.scm.zw.gensaacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * EOT Query Implements
 */
public class GenSaAccItemQuery extends EOTEntity {
    private static final long serialVersionUID = 1;

    private HighQuery tmpid = new HighQuery(Long.class);
    public void setTmpid(HighQuery tmpid) {
        this.tmpid = tmpid;
    }
    public HighQuery getTmpid() {
        return tmpid;
    }

    private HighQuery sourceid = new HighQuery(Long.class);
    public void setSourceid(HighQuery sourceid) {
        this.sourceid = sourceid;
    }
    public HighQuery getSourceid() {
        return sourceid;
    }

    private HighQuery sourcetable = new HighQuery(String.class);
    public void setSourcetable(HighQuery sourcetable) {
        this.sourcetable = sourcetable;
    }
    public HighQuery getSourcetable() {
        return sourcetable;
    }

    private HighQuery certtype = new HighQuery(Long.class);
    public void setCerttype(HighQuery certtype) {
        this.certtype = certtype;
    }
    public HighQuery getCerttype() {
        return certtype;
    }

    private HighQuery acctype = new HighQuery(Long.class);
    public void setAcctype(HighQuery acctype) {
        this.acctype = acctype;
    }
    public HighQuery getAcctype() {
        return acctype;
    }

    private HighQuery transactionid = new HighQuery(Long.class);
    public void setTransactionid(HighQuery transactionid) {
        this.transactionid = transactionid;
    }
    public HighQuery getTransactionid() {
        return transactionid;
    }

    /**
     * credate is the only Date criterion and matches the item's credate; no criterion exists for
     * confirmdate.
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
    public HighQuery getEntryid() {
        return entryid;
    }

    private HighQuery companyid = new HighQuery(Long.class);
    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }
    public HighQuery getCompanyid() {
        return companyid;
    }

    private HighQuery companyname = new HighQuery(String.class);
    public void setCompanyname(HighQuery companyname) {
        this.companyname = companyname;
    }
    public HighQuery getCompanyname() {
        return companyname;
    }

    private HighQuery comefrom = new HighQuery(Long.class);
    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }
    public HighQuery getComefrom() {
        return comefrom;
    }
	/**
	 * Every pair compares as equal, so query objects have no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The names follow their own order rather than declaration order, with sourceid first and
	 * tmpid sixth. Each name matches one HighQuery field, and no workflow or status names are
	 * included.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
	"sourceid","sourcetable","certtype","acctype","transactionid","tmpid"
		,"credate","entryid","companyid","companyname","comefrom"
		};
	}

	/**
	 * Returns null, since a criteria object carries no description.
	 */
	public String getDescription() {
		return null;
	}

}
