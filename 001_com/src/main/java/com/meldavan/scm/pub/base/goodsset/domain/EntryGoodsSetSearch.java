/*
 * EntryGoodsSet marked as NoRuleEntity, adding no fields or behavior.
 */
package com.meldavan.scm.pub.base.goodsset.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntryGoodsSetSearch extends EntryGoodsSet implements NoRuleEntity{
	private static final long serialVersionUID = 1L;

}
