/*
 * Search entity reusing all ConverParam fields and implementing NoRuleEntity.
 */
package com.meldavan.scm.gsp.base.converparam.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 领域对象
 */
public class ConverParamSearch extends ConverParam implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
