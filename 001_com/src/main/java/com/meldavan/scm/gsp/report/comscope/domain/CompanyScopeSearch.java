package com.meldavan.scm.gsp.report.comscope.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * Search variant of CompanyScope for table GSP_COMPANY_MANAGERAGE
 */
public class CompanyScopeSearch extends CompanyScope implements NoRuleEntity {

	/**
	 * This is default version id. NEVER update it.
	 */
	private static final long serialVersionUID = 1L; 
}
