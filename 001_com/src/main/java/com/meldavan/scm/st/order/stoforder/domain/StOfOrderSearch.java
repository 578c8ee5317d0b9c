/*
 * Subtype of StOfOrder that adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.st.order.stoforder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StOfOrderSearch extends StOfOrder implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
