/*
 * Holds one HighQuery condition per CompanyScope key column, each bound to Long, for building
 * searches over gsp_company_managerage. getAllProperties names the fields the platform may read.
 */
package com.meldavan.scm.gsp.report.comscope.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * This is Query class definition for Object table
 * GSP_COMPANY_MANAGERAGE
 */
public class CompanyScopeQuery extends EOTEntity {

	/**
	 * This is default version id. NEVER update it.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Every field starts as its own HighQuery, so a condition object is always present even when
	 * unused.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * This is query field for column COMPANYID
	 */
	private HighQuery companyid = new HighQuery(Long.class);
	
	
     /** columns SCOPEDEFID */
	private HighQuery scopedefid = new HighQuery(Long.class);
	
	private HighQuery companyfunction = new HighQuery(Long.class);

	private HighQuery licenseid = new HighQuery(Long.class);

	
	/**
	 * This is constructor for
	 * GSP_COMPANY_MANAGERAGE
	 *
	*/
	public CompanyScopeQuery() {
	}


	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Uses flat column names rather than CompanyScope's nested paths, and scopename has no query
	 * field here.
	 */
	@Override
	public String[] getAllProperties() {
		String[] props = { 
				"eotstatus",
				"companyid",
				
				"scopedefid",
				"companyfunction",
				"licenseid",
				"seqid"
				};
		return props;
	}

	public String getDescription() {
		return null;
	}
}
