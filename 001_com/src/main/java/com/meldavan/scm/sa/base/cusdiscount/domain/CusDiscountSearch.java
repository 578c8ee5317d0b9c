/*
 * Adds only the NoRuleEntity marker to CusDiscount, and leaves every inherited field and method
 * unchanged.
 */
package com.meldavan.scm.sa.base.cusdiscount.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CusDiscountSearch extends CusDiscount implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
