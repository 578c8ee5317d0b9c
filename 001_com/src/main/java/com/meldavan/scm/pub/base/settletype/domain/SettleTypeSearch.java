/*
 * Reuses every SettleType field, mapping and accessor unchanged, and also implements NoRuleEntity.
 */
package com.meldavan.scm.pub.base.settletype.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * @description 结算方式
 *
 */
public class SettleTypeSearch extends SettleType implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
