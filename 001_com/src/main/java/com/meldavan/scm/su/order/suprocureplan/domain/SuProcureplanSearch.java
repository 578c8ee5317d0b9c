package com.meldavan.scm.su.order.suprocureplan.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 采购计划查询实体
 */
public class SuProcureplanSearch extends SuProcureplan implements NoRuleEntity{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
}
