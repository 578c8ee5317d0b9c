/*
 * Adds only the NoRuleEntity interface to SaCreditCancel and keeps all its fields and methods.
 */
package com.meldavan.scm.sa.base.sacreditcancel.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaCreditCancelSearch extends SaCreditCancel implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
