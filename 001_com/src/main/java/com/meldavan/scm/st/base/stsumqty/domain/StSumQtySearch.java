/*
 * Reuses StSumQty unchanged and adds only the NoRuleEntity type, with no members of its own.
 */
package com.meldavan.scm.st.base.stsumqty.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StSumQtySearch extends StSumQty implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
