/*
 * Search-side variant of the report entity that also implements the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.report.suagreementplanreport.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuAgreementPlanReportSearch extends SuAgreementPlanReport implements NoRuleEntity{

    private static final long serialVersionUID = 1L;

}
