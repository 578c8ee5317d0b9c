/*
 * Subclass of SaReceiveMoney that adds no fields, only the NoRuleEntity marker.
 */
package com.meldavan.scm.sa.order.sareceivemoney.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaReceiveMoneySearch extends SaReceiveMoney implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
	
}
