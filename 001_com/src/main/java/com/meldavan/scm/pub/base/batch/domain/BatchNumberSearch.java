/*
 * Marks a BatchNumber as NoRuleEntity and adds no state or behaviour of its own.
 */
package com.meldavan.scm.pub.base.batch.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BatchNumberSearch extends BatchNumber implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
	
}
