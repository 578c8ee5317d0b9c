/*
 * Holds search criteria for OaLeavewages rows, one HighQuery per name, each built with the Java
 * class of its value. The class extends EOTEntity without a JPA mapping, so it is never stored.
 * Its morethandays, startdate and enddate criteria have no column of that name in OaLeavewages.
 * mindays, maxdays, payroll, minimumwage and inputmanid have no criteria here.
 */
package com.meldavan.scm.pub.oa.leavetype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class OaLeavewagesQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as a non-null HighQuery, so a getter returns an object even if its setter
     * was never called; passing null to a setter replaces it.
     */
    private HighQuery leavewagesid = new HighQuery(java.lang.Long.class);
    public void setLeavewagesid(HighQuery leavewagesid) {
        this.leavewagesid = leavewagesid;
    }

    public HighQuery getLeavewagesid() {
        return leavewagesid;
    }

    private HighQuery leavetypeid = new HighQuery(java.lang.Long.class);
    public void setLeavetypeid(HighQuery leavetypeid) {
        this.leavetypeid = leavetypeid;
    }

    public HighQuery getLeavetypeid() {
        return leavetypeid;
    }

    /**
     * Built for BigDecimal, so the value can be fractional like the day counts in
     * OaLeavewages.mindays and maxdays.
     */
    private HighQuery morethandays = new HighQuery(java.math.BigDecimal.class);
    public void setMorethandays(HighQuery morethandays) {
        this.morethandays = morethandays;
    }

    public HighQuery getMorethandays() {
        return morethandays;
    }

    private HighQuery wagepercent = new HighQuery(java.lang.Long.class);
    public void setWagepercent(HighQuery wagepercent) {
        this.wagepercent = wagepercent;
    }

    public HighQuery getWagepercent() {
        return wagepercent;
    }

    private HighQuery usestatus = new HighQuery(java.lang.Long.class);
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    private HighQuery startdate = new HighQuery(java.util.Date.class);
    public void setStartdate(HighQuery startdate) {
        this.startdate = startdate;
    }

    public HighQuery getStartdate() {
        return startdate;
    }

    private HighQuery enddate = new HighQuery(java.util.Date.class);
    public void setEnddate(HighQuery enddate) {
        this.enddate = enddate;
    }

    public HighQuery getEnddate() {
        return enddate;
    }

    private HighQuery memo = new HighQuery(java.lang.String.class);
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }


	public int compareTo(Object arg0) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Same names as OaLeavewages.getllPropertiesNew, with eotstatus, processinstanceid and
		// wf_status added after usestatus; those three have no HighQuery field here.
		return new String[]{"leavetypeid","morethandays", "wagepercent","usestatus","eotstatus", "processinstanceid", "wf_status", "startdate", "enddate", "memo", "leavewagesid"};
	}

	public String getDescription() {
		return null;
	}
	
	
}
