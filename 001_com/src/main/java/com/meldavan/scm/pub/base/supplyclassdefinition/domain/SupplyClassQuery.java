/*
 * Holds one HighQuery condition per searchable column of a supply class. Each condition is built
 * with the Java type it compares: Long for ids and flags, String for names and numbers, Date for
 * credate. getAllProperties names all eleven fields with classid last, and no accessors are
 * declared.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SupplyClassQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	

	private HighQuery classid=new  HighQuery(java.lang.Long.class);

	private HighQuery wf_status=new  HighQuery(java.lang.Long.class);

	private HighQuery processinstanceid=new  HighQuery(java.lang.String.class);

	private HighQuery eotstatus=new  HighQuery(java.lang.Long.class);

	/**
	 * Typed as Date, so this condition is built for date values rather than text.
	 */
	private HighQuery credate=new  HighQuery(java.util.Date.class);

	private HighQuery inputmanid=new  HighQuery(java.lang.Long.class);

	private HighQuery parentclassid=new  HighQuery(java.lang.Long.class);

	private HighQuery leafflag=new  HighQuery(java.lang.Long.class);

	private HighQuery classname=new  HighQuery(java.lang.String.class);

	private HighQuery classno=new  HighQuery(java.lang.String.class);

	private HighQuery classtypeid=new  HighQuery(java.lang.Long.class);






	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"wf_status","processinstanceid","eotstatus","credate","inputmanid","parentclassid","leafflag","classname","classno","classtypeid","classid"};
	}

	public String getDescription() {
		return null;
	}

}
