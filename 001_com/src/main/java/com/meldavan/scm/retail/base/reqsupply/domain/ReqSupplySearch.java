/*
 * Search bean of the ReqSupply screen: every ReqSupply member plus the NoRuleEntity marker.
 */
package com.meldavan.scm.retail.base.reqsupply.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReqSupplySearch extends ReqSupply implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
