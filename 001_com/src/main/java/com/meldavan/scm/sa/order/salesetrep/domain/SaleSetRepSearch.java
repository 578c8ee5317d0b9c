/*
 * Reuses every SaleSetRep member and adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.sa.order.salesetrep.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SaleSetRepSearch extends SaleSetRep implements NoRuleEntity
{
    private static final long serialVersionUID = 1L;
}
