/*
 * Criteria holder for searching CustomClass rows. It has one HighQuery per entity column plus
 * wf_status, processinstanceid and eotstatus, each built with the Java type of the value it
 * filters. getAllProperties names all eleven fields.
 */
package com.meldavan.scm.pub.base.customclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CustomClassQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery classid = new HighQuery(Long.class);
	private HighQuery wf_status = new HighQuery(Long.class);
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery eotstatus = new HighQuery(Long.class);
	/**
	 * Typed Date to match the entity's credate column; it is the only date criterion here.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery parentclassid = new HighQuery(Long.class);
	private HighQuery leafflag = new HighQuery(Long.class);
	/**
	 * classname and classno are typed String to match the entity's text columns.
	 */
	private HighQuery classname = new HighQuery(String.class);
	private HighQuery classno = new HighQuery(String.class);
	private HighQuery classtypeid = new HighQuery(Long.class);

	public int compareTo(Object obj) {
		return 0;
	}

	@Override 
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "credate", "inputmanid", "parentclassid",
				"leafflag", "classname", "classno", "classtypeid" , "classid"};
	}

	public String getDescription() {
		return null;
	}
}
