/*
 * Reuses every SaGroupBill member unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.sa.order.sagroupbill.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaGroupBillSearch extends SaGroupBill implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
