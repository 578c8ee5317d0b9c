/*
 * Extends TrMoveOrder with the NoRuleEntity marker and adds no fields or behaviour.
 */
package com.meldavan.scm.tr.order.trmoveorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class TrMoveOrderSearch extends TrMoveOrder implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;
	
}
