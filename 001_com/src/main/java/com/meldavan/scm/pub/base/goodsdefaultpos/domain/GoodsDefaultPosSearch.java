/*
 * Reuses every GoodsDefaultPos mapping and member unchanged, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 描述信息 默认货位设置
 * <p>
 */
public class GoodsDefaultPosSearch extends GoodsDefaultPos implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
