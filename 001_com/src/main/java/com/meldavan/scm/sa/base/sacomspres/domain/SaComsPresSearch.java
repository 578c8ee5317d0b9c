/*
 * Reuses the SaComsPres mapping unchanged and only adds the NoRuleEntity marker interface.
 */
package com.meldavan.scm.sa.base.sacomspres.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaComsPresSearch extends com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
