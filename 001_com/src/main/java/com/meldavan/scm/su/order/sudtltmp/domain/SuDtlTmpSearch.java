/*
 * A SuDtlTmp subtype marked as NoRuleEntity, with no added fields or behaviour.
 */
package com.meldavan.scm.su.order.sudtltmp.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuDtlTmpSearch extends SuDtlTmp implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
}
