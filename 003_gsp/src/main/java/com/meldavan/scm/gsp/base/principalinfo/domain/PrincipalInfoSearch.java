/*
 * Marks PrincipalInfo with NoRuleEntity so the search form has a backing object of that type; it
 * adds no fields of its own.
 */
package com.meldavan.scm.gsp.base.principalinfo.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PrincipalInfoSearch  extends PrincipalInfo  implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
