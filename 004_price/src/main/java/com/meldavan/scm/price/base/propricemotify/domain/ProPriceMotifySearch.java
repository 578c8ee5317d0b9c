/*
 * Same fields and accessors as ProPriceMotify, tagged only with the NoRuleEntity marker.
 */
package com.meldavan.scm.price.base.propricemotify.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 价格调整单据查询实体
 */
public class ProPriceMotifySearch extends ProPriceMotify implements NoRuleEntity{
	private static final long serialVersionUID = 1L;


}
