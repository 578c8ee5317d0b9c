/*
 * Holds one HighQuery condition per searchable detail column. Each condition is built with the
 * Java type of the value it compares. getAllProperties names the same seven fields with pkid last.
 * The class declares no accessors of its own.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SupplyClassDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	

	private HighQuery pkid=new  HighQuery(java.lang.Long.class);

	private HighQuery wf_status=new  HighQuery(java.lang.Long.class);

	private HighQuery processinstanceid=new  HighQuery(java.lang.String.class);

	private HighQuery eotstatus=new  HighQuery(java.lang.Long.class);

	private HighQuery supplyid=new  HighQuery(java.lang.Long.class);

	private HighQuery classid=new  HighQuery(java.lang.Long.class);

	private HighQuery classtypeid=new  HighQuery(java.lang.Long.class);






	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"wf_status","processinstanceid","eotstatus","supplyid","classid","classtypeid","pkid"};
	}

	public String getDescription() {
		return null;
	}

}
