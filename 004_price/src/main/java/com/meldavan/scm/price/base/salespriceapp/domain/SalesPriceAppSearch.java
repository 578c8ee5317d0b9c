/*
 * Adds the NoRuleEntity marker to SalesPriceApp, with no new fields or behavior.
 */
package com.meldavan.scm.price.base.salespriceapp.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SalesPriceAppSearch extends SalesPriceApp implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
