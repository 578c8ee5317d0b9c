/*
 * Adds only the NoRuleEntity marker to CustypeDiscount and inherits every field and method as is.
 */
package com.meldavan.scm.sa.base.custypediscount.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustypeDiscountSearch extends CustypeDiscount implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
