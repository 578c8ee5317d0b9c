/*
 * Reuses every field and mapping of SupplyerApprove, adding only the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.pub.base.supplyerapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SupplyerApproveSearch extends SupplyerApprove implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

	
}
