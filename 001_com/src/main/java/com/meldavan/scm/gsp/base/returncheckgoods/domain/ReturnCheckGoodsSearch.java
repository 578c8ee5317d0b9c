/*
 * Reuses every field and mapping of ReturnCheckGoods unchanged, adding only the NoRuleEntity type
 * and its own serial version.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
 * 名称：ReturnCheckGoodsSearch （退货物品验证表）
 * 
 */
public class ReturnCheckGoodsSearch extends ReturnCheckGoods implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
