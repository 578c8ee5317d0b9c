/*
 * Reuses every SuGdsres field and accessor, only adding the NoRuleEntity marker type.
 */
package com.meldavan.scm.su.base.sugdsres.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuGdsresSearch extends SuGdsres implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
	
}
