/*
 * Reuses Distribution unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.retail.base.distribution.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class DistributionSearch extends Distribution implements NoRuleEntity {
    private static final long serialVersionUID = 1L;

}
