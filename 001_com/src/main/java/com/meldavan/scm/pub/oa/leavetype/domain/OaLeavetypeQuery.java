/*
 * Holds one search criterion per leave type column, each a HighQuery built with the Java class of
 * the value it filters: Long for keys and numeric columns, String for text, Date for credate. The
 * class extends EOTEntity but carries no JPA mapping, so it is never stored. getAllProperties
 * lists the property names it offers, including eotstatus, processinstanceid and wf_status, which
 * have no HighQuery field here.
 */
package com.meldavan.scm.pub.oa.leavetype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class OaLeavetypeQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as a non-null HighQuery, so a getter returns an object even if its setter
     * was never called; passing null to a setter replaces it.
     */
    private HighQuery leavetypeid = new HighQuery(java.lang.Long.class);
    public void setLeavetypeid(HighQuery leavetypeid) {
        this.leavetypeid = leavetypeid;
    }

    public HighQuery getLeavetypeid() {
        return leavetypeid;
    }

    private HighQuery leavename = new HighQuery(java.lang.String.class);
    public void setLeavename(HighQuery leavename) {
        this.leavename = leavename;
    }

    public HighQuery getLeavename() {
        return leavename;
    }

    private HighQuery haswages = new HighQuery(java.lang.Long.class);
    public void setHaswages(HighQuery haswages) {
        this.haswages = haswages;
    }

    public HighQuery getHaswages() {
        return haswages;
    }

    private HighQuery reguladays = new HighQuery(java.lang.Long.class);
    public void setReguladays(HighQuery reguladays) {
        this.reguladays = reguladays;
    }

    public HighQuery getReguladays() {
        return reguladays;
    }

    private HighQuery memo = new HighQuery(java.lang.String.class);
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }


    private HighQuery usestatus = new HighQuery(java.lang.Long.class);
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery credate = new HighQuery(java.util.Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

	public int compareTo(Object arg0) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Has no criteria for hasreguladays or entryid, which OaLeavetype maps. The order matches
		// OaLeavetype.getllPropertiesNew except where inputmanid stands in for the inputMan paths.
		return new String[]{"leavename", "haswages", "reguladays", "memo", "eotstatus", "processinstanceid", "wf_status", "usestatus", "inputmanid", "credate", "leavetypeid"};
	}

	public String getDescription() {
		return null;
	}
}
