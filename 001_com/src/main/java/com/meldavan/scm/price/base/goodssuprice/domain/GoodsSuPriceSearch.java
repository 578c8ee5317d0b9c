/*
 * GoodsSuPrice plus the NoRuleEntity marker; it declares no members of its own.
 */
package com.meldavan.scm.price.base.goodssuprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsSuPriceSearch extends GoodsSuPrice implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
