/*
 * Same mapping as SaForbid, additionally marked with the NoRuleEntity interface.
 */
package com.meldavan.scm.sa.base.saforbid.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaForbidSearch extends SaForbid implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
