/*
 * Adds nothing to LastCustomerPrice except the NoRuleEntity marker interface and a
 * serialVersionUID.
 */
package com.meldavan.scm.price.base.lastcustomerprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class LastCustomerPriceSearch  extends LastCustomerPrice implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
}
