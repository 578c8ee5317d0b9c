/*
 * Subclass of QuaRecheck marked NoRuleEntity, adding only its own serialVersionUID and a
 * constructor.
 */
package com.meldavan.scm.gsp.base.quarecheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QuaRecheckSearch extends QuaRecheck implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	public QuaRecheckSearch() {
	    super();
	}

	}
