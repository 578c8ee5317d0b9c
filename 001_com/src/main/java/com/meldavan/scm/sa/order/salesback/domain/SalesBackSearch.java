/*
 * Reuses every SalesBack member unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.sa.order.salesback.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SalesBackSearch extends SalesBack implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
