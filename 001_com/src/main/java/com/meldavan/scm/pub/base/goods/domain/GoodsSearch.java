/*
 * Goods subclass adding only the NoRuleEntity marker; everything else is inherited.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsSearch extends Goods implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
