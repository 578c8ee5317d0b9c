/*
 * Subclass of GoodsHis marked with NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.pub.base.goodshis.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsHisSearch extends GoodsHis implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
