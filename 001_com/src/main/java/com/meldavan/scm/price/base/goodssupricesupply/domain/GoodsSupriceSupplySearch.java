/*
 * GoodsSupriceSupply with the NoRuleEntity marker added; it declares no members of its own.
 */
package com.meldavan.scm.price.base.goodssupricesupply.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsSupriceSupplySearch extends GoodsSupriceSupply implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
