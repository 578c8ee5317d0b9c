/*
 * Search conditions for the company account list. It holds three HighQuery holders, typed Date for
 * confirmdate and Long for companyid and entryid. Each is created at construction, so the getters
 * return a usable holder unless a setter is given null. getAllProperties names the three in
 * declaration order.
 */
package com.meldavan.scm.su.base.companysuaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CompanySuAccountQuery extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    public CompanySuAccountQuery()
    {
      
    }

    /**
     * Typed Date because the table form reads value1 and value2 of this condition as Date bounds.
     */
    private HighQuery confirmdate = new HighQuery(Date.class);
    public void setConfirmdate(HighQuery confirmdate)
    {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate()
    {
        return confirmdate;
    }

    
  
    private HighQuery companyid = new HighQuery(Long.class);
    public HighQuery getCompanyid()
    {
        return companyid;
    }

    public void setCompanyid(HighQuery companyid)
    {
        this.companyid = companyid;
    }


    private HighQuery entryid = new HighQuery(Long.class);
    public HighQuery getEntryid() {
		return entryid;
	}
    
    
    public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}


	/**
	 * Always 0, so every pair of query objects compares equal.
	 */
	@Override
    public int compareTo(Object o)
    {
        return 0;
    }

	@Override
	public String[] getAllProperties() {
		return new String[]{"confirmdate","companyid","entryid"};
	}

	@Override
	public String getDescription() {
		return null;
	}


}
