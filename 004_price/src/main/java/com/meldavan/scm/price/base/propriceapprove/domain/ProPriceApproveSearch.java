/*
 * Reuses every mapping and property of ProPriceApprove and adds only the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.price.base.propriceapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 查询对象
 */

public class ProPriceApproveSearch extends ProPriceApprove implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
