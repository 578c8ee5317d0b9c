/*
 * Adds no members: a SalesshipQry subtype also implementing NoRuleEntity.
 */
package com.meldavan.scm.sa.base.salesshipqry.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SalesshipQrySearch extends SalesshipQry implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
