/*
 * Inherits all of GoodsModify unchanged, adding only the NoRuleEntity interface and a serial
 * version.
 */
package com.meldavan.scm.pub.base.goodsmodify.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 基础数据-商品修改信息表Searcher
 */
public class GoodsModifySearch extends GoodsModify implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
