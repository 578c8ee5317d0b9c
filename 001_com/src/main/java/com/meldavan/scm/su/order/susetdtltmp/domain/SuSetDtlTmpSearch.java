/*
 * Makes SuSetDtlTmp a NoRuleEntity search type, adding no fields or behaviour.
 */
package com.meldavan.scm.su.order.susetdtltmp.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuSetDtlTmpSearch extends SuSetDtlTmp implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
