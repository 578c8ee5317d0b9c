/*
 * Search bean of the AskCheck pickers: every AskCheck member plus the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.askcheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class AskCheckSearch extends AskCheck implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
