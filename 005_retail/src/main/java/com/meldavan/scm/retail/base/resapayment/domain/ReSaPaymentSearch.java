/*
 * Payment line type marked with NoRuleEntity, adding nothing else to ReSaPayment.
 */
package com.meldavan.scm.retail.base.resapayment.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReSaPaymentSearch extends ReSaPayment implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
	
}
