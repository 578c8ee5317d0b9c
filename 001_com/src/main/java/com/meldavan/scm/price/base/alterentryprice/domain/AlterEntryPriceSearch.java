/*
 * Adds nothing to AlterEntryPrice but the NoRuleEntity marker; it inherits every field, mapping
 * and method.
 */
package com.meldavan.scm.price.base.alterentryprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 价格变动单 Entity object
 */
public class AlterEntryPriceSearch extends AlterEntryPrice implements NoRuleEntity {


    private static final long serialVersionUID = 1L;

    /**
     * constructor
     */
    public AlterEntryPriceSearch() {

    }
}
