/*
 * Reuses every EntryGoodsPrice field and mapping unchanged, adding only the NoRuleEntity
 * interface.
 */
package com.meldavan.scm.price.base.entrygoodsprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntryGoodsPriceSearch extends EntryGoodsPrice implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
