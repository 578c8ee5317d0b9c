/*
 * A LotNumber marked NoRuleEntity that adds no fields or behaviour of its own.
 */
package com.meldavan.scm.pub.base.lot.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class LotNumberSearch extends LotNumber implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	/** default constructor */
	public LotNumberSearch() {
		super();
	}

	
}
