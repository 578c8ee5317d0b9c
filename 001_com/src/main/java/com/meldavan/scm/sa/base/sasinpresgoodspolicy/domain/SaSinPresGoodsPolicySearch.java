package com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 赠品策略
 * <br>
 */
public class SaSinPresGoodsPolicySearch extends SaSinPresGoodsPolicy implements NoRuleEntity {

	/** 序列化唯一ID */
	private static final long serialVersionUID = 1L;

}
