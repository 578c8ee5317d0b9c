/*
 * Takes all SaBusinessPlanDtl properties unchanged as search fields, adding only the NoRuleEntity
 * marker interface.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * @description 客户方业务计划明细实体搜索条件实体。
 **/
public class SaBusinessPlanDtlSearch extends SaBusinessPlanDtl implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
