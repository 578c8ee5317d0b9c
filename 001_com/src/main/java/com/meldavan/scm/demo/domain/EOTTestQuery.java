/*
 * Search-criteria holder for header records, with one HighQuery per EOTTest column, each typed to
 * match the entity field. It is not a JPA entity. EOTTestView passes a fresh instance to
 * EOTTestQueryForm, and its property list repeats EOTTest's six names in the same order.
 */
package com.meldavan.scm.demo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EOTTestQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	public EOTTestQuery() {
		
	}

	private HighQuery testid = new HighQuery(Long.class);

	/**
	 * Built with Date.class, so the criterion for credate is typed as a date, like
	 * EOTTest.credate.
	 */
	private HighQuery credate	= new	HighQuery(Date.class);

	private HighQuery memo	= new	HighQuery(String.class);

	private HighQuery testname	= new	HighQuery(String.class);

	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		
		return new String[]{
				"processinstanceid","wf_status",
			"credate","memo","testname","testid"
		};
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getTestid() {
		return testid;
	}

	public void setTestid(HighQuery testid) {
		this.testid = testid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getTestname() {
		return testname;
	}

	public void setTestname(HighQuery testname) {
		this.testname = testname;
	}

	

}
