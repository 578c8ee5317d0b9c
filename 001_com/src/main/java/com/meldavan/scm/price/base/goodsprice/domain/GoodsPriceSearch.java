/*
 * Adds the NoRuleEntity marker to GoodsPrice and inherits all its mappings unchanged.
 */
package com.meldavan.scm.price.base.goodsprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsPriceSearch extends GoodsPrice implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
