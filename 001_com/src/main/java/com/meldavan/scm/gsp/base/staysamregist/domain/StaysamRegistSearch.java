/*
 * Subclass of StaysamRegist that adds only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.staysamregist.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StaysamRegistSearch extends StaysamRegist implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
