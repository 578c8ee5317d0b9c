/*
 * GoodsStatus subtype that the view uses as the search form's bean; the NoRuleEntity marker
 * distinguishes it from the stored entity.
 */
package com.meldavan.scm.pub.base.goodsstatus.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * @see GoodsStatus bean for details
 * 
 */
public class GoodsStatusSearch extends GoodsStatus implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	public GoodsStatusSearch() {

	}
}
