/*
 * Promsales plus the NoRuleEntity marker; it declares nothing else of its own.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 促销单据检索对象
 */
public class PromsalesSearch extends Promsales implements NoRuleEntity {
	private static final long	serialVersionUID	= 1L;

}
