/*
 * Subclass of SaCreditAdj that adds only the NoRuleEntity marker and no state.
 */
package com.meldavan.scm.sa.base.sacreditadj.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaCreditAdjSearch extends SaCreditAdj implements NoRuleEntity {
    private static final long serialVersionUID = 1L;

    public SaCreditAdjSearch() {
    }
}
