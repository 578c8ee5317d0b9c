/*
 * Reuses every StApplyAdjust field and mapping unchanged and adds only the NoRuleEntity marker
 * type.
 */
package com.meldavan.scm.st.order.stapplyadjust.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StApplyAdjustSearch extends  StApplyAdjust implements NoRuleEntity {
    private static final long serialVersionUID = 1L;

}
