/*
 * A SalesOrder subclass that adds no members and only marks itself as a NoRuleEntity.
 */
package com.meldavan.scm.sa.base.salesorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SalesOrderSearch extends SalesOrder implements NoRuleEntity {
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
