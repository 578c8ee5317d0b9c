/*
 * Extends SuBackDoc unchanged and only adds the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuBackDocSearch extends SuBackDoc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
