/*
 * Reuses every SuProPay member unchanged and only adds the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.base.supropay.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProPaySearch extends SuProPay implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
}
