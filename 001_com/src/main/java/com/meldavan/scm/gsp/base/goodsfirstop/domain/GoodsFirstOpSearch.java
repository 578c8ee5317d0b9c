/*
 * Reuses GoodsFirstOp unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsFirstOpSearch extends GoodsFirstOp implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
