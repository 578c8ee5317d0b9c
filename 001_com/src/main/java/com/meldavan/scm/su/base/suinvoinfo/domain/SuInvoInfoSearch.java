/*
 * Adds only the NoRuleEntity marker to the invoice entity and declares no new state.
 */
package com.meldavan.scm.su.base.suinvoinfo.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuInvoInfoSearch extends SuInvoInfo implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
