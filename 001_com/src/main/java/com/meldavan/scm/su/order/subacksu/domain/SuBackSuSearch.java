/*
 * A search-side variant of SuBackSu that keeps the same mapping, is marked NoRuleEntity, and adds
 * no fields.
 */
package com.meldavan.scm.su.order.subacksu.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 采退的退供应商
 * 
 */
public class SuBackSuSearch extends SuBackSu implements NoRuleEntity{
	private static final long serialVersionUID = 1L;

}
