/*
 * Adds the NoRuleEntity interface to GoodsFeature and declares no members of its own.
 */
package com.meldavan.scm.tr.base.goodsfeature.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsFeatureSearch extends GoodsFeature implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
