/*
 * Holds the search conditions for the company account query form. Each field is a HighQuery typed
 * for the value it filters on: Date for confirmdate and Long for companyid, entryid and nocon0.
 * The names returned by getAllProperties are the same strings that
 * CompanySaAccountTableForm.doQuery matches when it turns conditions into query parameters.
 */
package com.meldavan.scm.sa.base.companysaaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CompanySaAccountQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;
    /**
     * Every field starts with a typed HighQuery rather than null, so a getter returns null only if
     * a setter stored one.
     */
    private HighQuery confirmdate=new HighQuery(Date.class);
    private HighQuery companyid=new HighQuery(Long.class);
    private HighQuery entryid=new HighQuery(Long.class);
    private HighQuery nocon0=new HighQuery(Long.class);

    /**
	 * @return the nocon0
	 */
	public HighQuery getNocon0() {
		return nocon0;
	}

	/**
	 * @param nocon0 the nocon0 to set
	 */
	public void setNocon0(HighQuery nocon0) {
		this.nocon0 = nocon0;
	}

	/**
	 * @return the companyid
	 */
	public HighQuery getCompanyid() {
		return companyid;
	}

	/**
	 * @param companyid the companyid to set
	 */
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	/**
	 * @return the entryid
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
     * @param confirmdate the confirmdate to set
     */
    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    /**
     * @return the confirmdate
     */
    public HighQuery getConfirmdate() {
        return confirmdate;
    }
    
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[]{"confirmdate", "companyid", "entryid","nocon0"};
	}

    public String getDescription() {
        return null;
    }

}
