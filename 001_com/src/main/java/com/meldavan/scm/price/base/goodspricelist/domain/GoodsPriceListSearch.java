/*
 * Adds the NoRuleEntity marker to GoodsPriceList; every mapping and the child handling are
 * inherited unchanged.
 */
package com.meldavan.scm.price.base.goodspricelist.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsPriceListSearch extends GoodsPriceList implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
