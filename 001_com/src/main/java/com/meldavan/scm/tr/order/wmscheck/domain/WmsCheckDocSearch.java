/*
 * Extends WmsCheckDoc with no new members, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.tr.order.wmscheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class WmsCheckDocSearch extends WmsCheckDoc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
