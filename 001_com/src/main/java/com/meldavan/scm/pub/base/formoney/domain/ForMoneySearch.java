/*
 * ForMoney subtype marked NoRuleEntity for search, adding no fields or behaviour.
 */
package com.meldavan.scm.pub.base.formoney.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 国家地区外币搜索逻辑中处理的单据类
 */
public class ForMoneySearch extends ForMoney implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
