/*
 * Adds nothing to GoodsUnit except the NoRuleEntity marker type.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsUnitSearch extends GoodsUnit implements NoRuleEntity
{
	private static final long serialVersionUID = 1L;

}
