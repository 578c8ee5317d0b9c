/*
 * A SaRetRequest subtype marked with NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaRetRequestSearch extends SaRetRequest implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
