/*
 * SuRebateRec with only the NoRuleEntity marker added; it declares no fields or behaviour of its
 * own.
 */
package com.meldavan.scm.su.base.surebaterec.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuRebateRecSearch extends SuRebateRec implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
