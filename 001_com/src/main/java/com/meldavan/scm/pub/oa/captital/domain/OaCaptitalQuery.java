/*
 * Holds search criteria for OaCaptital, one HighQuery per searchable column, each typed by that
 * column's value class. Every field starts as a non-null HighQuery, so callers can fill in
 * conditions without creating them first; a setter can still replace one with null. The class
 * carries no persistence annotations and serves only as a query holder. getAllProperties also
 * lists wf_status, processinstanceid and eotstatus, which have no field here, and dqcatital has no
 * criterion at all.
 */
package com.meldavan.scm.pub.oa.captital.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaCaptitalQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
    /**
     * Typed Long to match the entity's captitalid.
     */
    private HighQuery captitalid = new HighQuery(Long.class);

	public void setCaptitalid(HighQuery captitalid) {
		this.captitalid = captitalid;
	}

	public HighQuery getCaptitalid() {
		return this.captitalid;
	}
    /**
     * Typed Date to match the entity's credate column.
     */
    private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}
    private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
    private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
    private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}
    /**
     * Typed BigDecimal to match the catital amount column.
     */
    private HighQuery catital = new HighQuery(BigDecimal.class);

	public void setCatital(HighQuery catital) {
		this.catital = catital;
	}

	public HighQuery getCatital() {
		return this.catital;
	}
    private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getDeptid() {
		return this.deptid;
	}

	/**
	 * Every instance compares as equal, so ordering is never decided here.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The property order here differs from the entity's list and includes names with no
		// matching HighQuery field.
		return new String[]{"credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","catital","deptid","captitalid"};
	}

	public String getDescription() {
		return null;
	}
}
