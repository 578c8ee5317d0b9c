/*
 * Subclass of GoodsAgeReport tagged with NoRuleEntity, adding no fields or behavior of its own.
 */
package com.meldavan.scm.st.base.goodsagereport.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 用来处理列表综合查询
 */
public class GoodsAgeReportSearch extends GoodsAgeReport implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
