/*
 * Adds only the NoRuleEntity marker to SaBackReturn, leaving its state unchanged.
 */
package com.meldavan.scm.sa.order.sabackreturn.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaBackReturnSearch extends SaBackReturn implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

	
}
