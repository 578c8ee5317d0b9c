/*
 * Search-criteria holder for detail lines, with one HighQuery per EOTTestDtl column, each built
 * for that column's Java type. It is not a JPA entity. EOTTestDtlView passes a fresh instance to
 * EOTTestDtlQueryForm, and its property list mirrors EOTTestDtl so the query form offers the same
 * fields.
 */
package com.meldavan.scm.demo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EOTTestDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	public EOTTestDtlQuery() {
		
	}

	/**
	 * Each criterion is typed by the class passed in, matching the entity field: Long for the ids
	 * and status, String for memo.
	 */
	private HighQuery testdtlid = new HighQuery(Long.class);

	private HighQuery memo	= new	HighQuery(String.class);

	private HighQuery usestatue	= new	HighQuery(Long.class);
	
	private HighQuery testid	= new	HighQuery(Long.class);

	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		
		return new String[]{
			"memo","usestatue",
			"processinstanceid","wf_status",
			"testid","testdtlid"
		};
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getTestdtlid() {
		return testdtlid;
	}

	public void setTestdtlid(HighQuery testdtlid) {
		this.testdtlid = testdtlid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getUsestatue() {
		return usestatue;
	}

	public void setUsestatue(HighQuery usestatue) {
		this.usestatue = usestatue;
	}

	public HighQuery getTestid() {
		return testid;
	}

	public void setTestid(HighQuery testid) {
		this.testid = testid;
	}

	

}
