/*
 * Keeps every mapped field of SuGoodsPriceRef unchanged and adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.price.base.sugoodspriceref.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
 * 商品供应商最低与最后采购价参照
 */
public class SuGoodsPriceRefSearch extends SuGoodsPriceRef implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
