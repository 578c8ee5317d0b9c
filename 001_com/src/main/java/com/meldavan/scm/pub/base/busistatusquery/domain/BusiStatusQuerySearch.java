/*
 * Search-form variant of BusiStatusQuery that adds only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.busistatusquery.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BusiStatusQuerySearch extends BusiStatusQuery implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
