/*
 * Criteria holder for searching CustomClassDtl rows. Each field is a HighQuery built with the Java
 * type of the value it filters, and getAllProperties names the same seven criteria.
 */
package com.meldavan.scm.pub.base.customclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CustomClassDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery customid = new HighQuery(Long.class);
	private HighQuery wf_status  = new HighQuery(Long.class);
	/**
	 * The only criterion typed String; the others filter Long values.
	 */
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery eotstatus   = new HighQuery(Long.class);
	private HighQuery classid   = new HighQuery(Long.class);
	private HighQuery classtypeid   = new HighQuery(Long.class);	
	private HighQuery pkid  = new HighQuery(Long.class);

	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "classid","classtypeid","pkid", "customid"};
	}
	
	public String getDescription() {
		return null;
	}
}
