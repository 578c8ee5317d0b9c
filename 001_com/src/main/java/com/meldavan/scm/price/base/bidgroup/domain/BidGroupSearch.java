/*
 * Reuses every BidGroup field and mapping unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.price.base.bidgroup.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BidGroupSearch extends BidGroup implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
	public BidGroupSearch() {

	}
}
