/*
 * CostingPriceDef plus the NoRuleEntity marker; it adds no members.
 */
package com.meldavan.scm.zw.base.costingpricedef.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CostingPriceDefSearch extends CostingPriceDef implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
