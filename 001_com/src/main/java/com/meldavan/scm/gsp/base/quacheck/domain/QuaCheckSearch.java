/*
 * Inherits all of QuaCheck unchanged and only adds the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.quacheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QuaCheckSearch extends QuaCheck implements NoRuleEntity{

	/**
	 * 该类为Search用
	 */
	private static final long serialVersionUID = 1L;

}
