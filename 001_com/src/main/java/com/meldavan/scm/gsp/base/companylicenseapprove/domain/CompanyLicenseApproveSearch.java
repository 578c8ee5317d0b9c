/*
 * Approval entity subclass whose only addition is the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CompanyLicenseApproveSearch extends CompanyLicenseApprove implements NoRuleEntity
{

	private static final long serialVersionUID = 1L;

}
