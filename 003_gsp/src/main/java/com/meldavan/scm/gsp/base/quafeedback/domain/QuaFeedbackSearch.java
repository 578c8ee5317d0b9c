/*
 * Reuses every QuaFeedback field as search input, marked NoRuleEntity.
 */
package com.meldavan.scm.gsp.base.quafeedback.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QuaFeedbackSearch extends QuaFeedback implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;

}
