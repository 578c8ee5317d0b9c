/*
 * Carries every StAdjust mapping unchanged, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.st.order.stadjust.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 搜索所需
 *
 */
public class StAdjustSearch extends StAdjust implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
