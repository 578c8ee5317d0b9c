/*
 * Adds nothing to CustomerModify except the NoRuleEntity marker, so it inherits all fields and
 * methods unchanged.
 */
package com.meldavan.scm.pub.base.customermodify.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * Reference search metadata for CustomerModify; a NoRuleEntity.
 */
public class CustomerModifySearch extends CustomerModify implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
