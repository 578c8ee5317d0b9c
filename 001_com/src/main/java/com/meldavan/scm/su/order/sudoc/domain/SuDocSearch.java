/*
 * Adds nothing to SuDoc except the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.order.sudoc.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 订货单
 */
public class SuDocSearch extends SuDoc implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
	
}
