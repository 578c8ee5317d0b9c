/*
 * Adds only the NoRuleEntity marker to SaBackDispose, leaving its state unchanged.
 */
package com.meldavan.scm.sa.order.sabackdispose.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaBackDisposeSearch extends SaBackDispose implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

	
}
