/*
 * Marks SaSettleAge as a NoRuleEntity while adding no fields or behaviour.
 */
package com.meldavan.scm.sa.base.sasettleage.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaSettleAgeSearch extends SaSettleAge implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	
}
