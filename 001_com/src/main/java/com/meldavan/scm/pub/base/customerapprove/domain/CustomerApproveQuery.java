/*
 * Holds search conditions for customer approval records, one HighQuery per filterable property,
 * each built with the Java type of the values it compares. Some also get a name string: inputmanid
 * and customid carry their own names, approvemanid carries the path approveMan.employeeId, and
 * customname carries customname, while the rest get none. getAllProperties lists the eight
 * condition names, and each setter swaps in a whole condition object.
 */
package com.meldavan.scm.pub.base.customerapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CustomerApproveQuery extends EOTEntity
{
    private static final long serialVersionUID = 1L;
    /**
     * Every condition starts as a non-null HighQuery, so a getter returns null only after a setter
     * stored null.
     */
    private HighQuery approveid = new HighQuery(Long.class);

    private HighQuery credate = new HighQuery(Date.class);

    private HighQuery approvestatus = new HighQuery(Long.class);

    private HighQuery approvedate = new HighQuery(Date.class);

    private HighQuery inputmanid = new HighQuery(Long.class,"inputmanid");

    /**
     * Carries the path approveMan.employeeId rather than the approvemanid name that its getter and
     * getAllProperties use.
     */
    private HighQuery approvemanid = new HighQuery(Long.class,
            "approveMan.employeeId");

    private HighQuery customid = new HighQuery(Long.class,
            "customid");
    /**
     * Built with Long.class and the name customname; CustomerApprove has no customname property of
     * its own, only the path customer.customname.
     */
    private HighQuery customname = new HighQuery(Long.class,
            "customname");
    
    public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public HighQuery getApproveid()
    {
        return approveid;
    }

    public void setApproveid(HighQuery approveid)
    {
        this.approveid = approveid;
    }
    
    public HighQuery getCredate()
    {
        return credate;
    }

    public void setCredate(HighQuery credate)
    {
        this.credate = credate;
    }

    public HighQuery getApprovestatus()
    {
        return approvestatus;
    }

    public void setApprovestatus(HighQuery approvestatus)
    {
        this.approvestatus = approvestatus;
    }

    public HighQuery getApprovedate()
    {
        return approvedate;
    }

    public void setApprovedate(HighQuery approvedate)
    {
        this.approvedate = approvedate;
    }

    public HighQuery getCustomid()
    {
        return customid;
    }

    public void setCustomid(HighQuery customid)
    {
        this.customid = customid;
    }

    public HighQuery getInputmanid()
    {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid)
    {
        this.inputmanid = inputmanid;
    }

    public HighQuery getApprovemanid()
    {
        return approvemanid;
    }

    public void setApprovemanid(HighQuery approvemanid)
    {
        this.approvemanid = approvemanid;
    }

    /**
     * Always returns 0, so any two query objects rank equal.
     */
    public int compareTo(Object eotDefEntity)
    {
        return 0;
    }

	/**
	 * Returns a new array each call with the same eight names as the fields; approvemanid appears
	 * under its field name, not the approveMan.employeeId path its HighQuery carries.
	 */
	@Override
	public String[] getAllProperties() {
		String[] propertiesString = { "credate","inputmanid", "approvemanid",
				"approvestatus", "approvedate", "customid","approveid", "customname"};

		 return propertiesString;         
	}

	/**
	 * Always returns null, as in CustomerApprove.
	 */
	public String getDescription() {
		return null;
	}

	

}
