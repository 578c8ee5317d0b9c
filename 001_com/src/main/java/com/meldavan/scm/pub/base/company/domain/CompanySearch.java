/*
 * A Company subtype that adds only the NoRuleEntity interface. Its implicit constructor runs
 * Company(), so parentCompany starts preset.
 */
package com.meldavan.scm.pub.base.company.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CompanySearch extends Company implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
