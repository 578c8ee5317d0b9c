/*
 * ShelfToCounter subtype for the search form; it adds only the NoRuleEntity marker and no fields.
 */
package com.meldavan.scm.retail.base.shelftocounter.domain;

import com.meldavan.platform.base.NoRuleEntity;

@SuppressWarnings("unused")
public class ShelfToCounterSearch extends ShelfToCounter implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
	
	
}
