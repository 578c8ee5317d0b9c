/*
 * Reuses every AlterPrice field and method unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.price.base.alterprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * price调整单中用于单据查询的实体
 */
public class AlterPriceSearch extends AlterPrice implements NoRuleEntity {
  private static final long serialVersionUID = 1L;
}
