/*
 * Reuses every QuaStandCheck field and method unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.quastandcheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 检验标准查询实体类
 */
public class QuaStandCheckSearch extends QuaStandCheck implements NoRuleEntity{
	
	private static final long serialVersionUID = 1L;
 
}
