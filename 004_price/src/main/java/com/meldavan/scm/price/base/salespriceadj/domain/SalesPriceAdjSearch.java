/*
 * Reuses SalesPriceAdj unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.price.base.salespriceadj.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SalesPriceAdjSearch extends SalesPriceAdj implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
}
