/*
 * SuHandle marked NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.su.order.suhandle.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuHandleSearch extends SuHandle implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
