/*
 * Settlement-month entity subtype tagged NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SettleAccountMonthSearch extends SettleAccountMonth implements NoRuleEntity{
    private static final long serialVersionUID = 1L;
}
