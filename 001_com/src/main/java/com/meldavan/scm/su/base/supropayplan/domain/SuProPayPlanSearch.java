/*
 * Reuses the payment plan entity unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProPayPlanSearch extends SuProPayPlan implements NoRuleEntity
{   
	private static final long serialVersionUID = 1L;
	
}
