/*
 * Reuses every GoodsApprove field and mapping unchanged, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.pub.base.goodsapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsApproveSearch extends GoodsApprove implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
