/*
 * Reuses every RetCounter field and mapping unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.retcounter.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RetCounterSearch extends RetCounter implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
