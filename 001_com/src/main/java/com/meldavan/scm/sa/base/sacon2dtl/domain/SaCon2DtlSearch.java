/*
 * Subclass of SaCon2Dtl that adds only the NoRuleEntity marker and no state.
 */
package com.meldavan.scm.sa.base.sacon2dtl.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaCon2DtlSearch extends SaCon2Dtl implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

	public SaCon2DtlSearch() {
	}
}
