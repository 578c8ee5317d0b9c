/*
 * Adds no state; it only tags OpenNewshop with the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class OpenNewshopSearch extends OpenNewshop implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
