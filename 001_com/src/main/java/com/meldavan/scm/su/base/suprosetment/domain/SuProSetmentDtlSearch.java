/*
 * Adds the NoRuleEntity interface to SuProSetmentDtl without changing any inherited field or
 * method.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProSetmentDtlSearch extends SuProSetmentDtl implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
