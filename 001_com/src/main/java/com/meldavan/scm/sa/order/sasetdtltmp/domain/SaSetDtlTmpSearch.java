/*
 * SaSetDtlTmp subtype that adds nothing but the NoRuleEntity marker.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaSetDtlTmpSearch extends SaSetDtlTmp implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
