/*
 * Adds nothing to EmHealthy beyond implementing the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.emhealthy.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EmHealthySearch extends EmHealthy implements NoRuleEntity{
	private static final long serialVersionUID = 1L;

	
}
