/*
 * Reuses the CardType mapping unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.retail.base.cardtype.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 积分卡类型定义 (retail_svcard_type_def)
 */
public class CardTypeSearch extends CardType implements NoRuleEntity{
	
	private static final long serialVersionUID = 1L;

}
