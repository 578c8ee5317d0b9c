/*
 * Inherits every SupplyerHis field and method unchanged and only adds the NoRuleEntity interface.
 */
package com.meldavan.scm.pub.base.supplyerhis.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
 * <p>
 * 
 * @title: 供应商历史档案高级查询扩展实体类
 * 
 * @description: 供应商历史档案高级查询扩展实体类
 */
public class SupplyerHisSearch extends SupplyerHis implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
