/*
 * SaSetRec plus the NoRuleEntity marker, with no members of its own.
 */
package com.meldavan.scm.sa.order.sasetrec.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaSetRecSearch extends SaSetRec implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
    
}
