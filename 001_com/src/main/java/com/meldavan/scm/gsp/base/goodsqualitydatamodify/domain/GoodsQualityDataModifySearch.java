/*
 * Extends GoodsQualityDataModify unchanged, marking it NoRuleEntity and adding only
 * serialVersionUID.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsQualityDataModifySearch extends GoodsQualityDataModify implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
