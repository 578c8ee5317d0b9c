/*
 * Carries one HighQuery condition per retail area field for the advanced search form, each built
 * with the Java type of the value it compares. The accessors only pass these holders in and out.
 * The inputmanid condition is built against the nested employee path, and getAllProperties names
 * five of the conditions.
 */
package com.meldavan.scm.retail.base.retailarea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class RetailAreaQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 高级查询
	 */
	public RetailAreaQuery() {
	}
	private HighQuery areadocid	= new HighQuery(Long.class);
	private HighQuery memo	= new HighQuery(String.class);
	private HighQuery usestatus	= new HighQuery(Long.class);
    /**
     * The second constructor argument ties this condition to the path inputMan.employeeId rather
     * than to a property named inputmanid.
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery credate	= new HighQuery(Date.class);
	public HighQuery getAreadocid() {
		return areadocid;
	}
	public void setAreadocid(HighQuery areadocid) {
		this.areadocid = areadocid;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getAreaopcode() {
		return areaopcode;
	}
	public void setAreaopcode(HighQuery areaopcode) {
		this.areaopcode = areaopcode;
	}
	public HighQuery getAreaname() {
		return areaname;
	}
	public void setAreaname(HighQuery areaname) {
		this.areaname = areaname;
	}
	/**
	 * Declared after the accessors but still initialized with the other fields before the
	 * constructor body runs, so the getters return null only if a setter stored null.
	 */
	private HighQuery areaopcode	= new HighQuery(String.class);
	private HighQuery areaname	= new HighQuery(String.class);
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "areadocid","areaname","credate","usestatus", "inputmanid"};
	}

	public String getDescription() {
		return null;
	}

}
