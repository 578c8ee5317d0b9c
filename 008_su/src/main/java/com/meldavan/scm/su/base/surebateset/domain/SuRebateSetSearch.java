/*
 * Search variant of SuRebateSet that adds the NoRuleEntity marker and nothing else.
 */
package com.meldavan.scm.su.base.surebateset.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuRebateSetSearch extends SuRebateSet implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
