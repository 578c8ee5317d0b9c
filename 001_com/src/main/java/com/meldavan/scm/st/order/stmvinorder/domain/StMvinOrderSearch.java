/*
 * Adds nothing to StMvinOrder except the NoRuleEntity marker interface.
 */
package com.meldavan.scm.st.order.stmvinorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StMvinOrderSearch extends StMvinOrder implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
