/*
 * A PriceQuery subtype marked NoRuleEntity; PriceQueryView passes an instance of it as the model
 * object of the search form.
 */
package com.meldavan.scm.retail.base.pricequery.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PriceQuerySearch extends PriceQuery implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
