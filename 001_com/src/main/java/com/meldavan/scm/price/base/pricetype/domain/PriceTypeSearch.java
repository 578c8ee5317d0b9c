/*
 * PriceType with the NoRuleEntity marker interface added and nothing else.
 */
package com.meldavan.scm.price.base.pricetype.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PriceTypeSearch  extends PriceType implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
}
