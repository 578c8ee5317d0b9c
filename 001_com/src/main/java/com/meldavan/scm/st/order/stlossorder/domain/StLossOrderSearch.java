/*
 * Loss order subtype adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.st.order.stlossorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StLossOrderSearch extends StLossOrder implements NoRuleEntity {
    private static final long serialVersionUID = 1L;


}
