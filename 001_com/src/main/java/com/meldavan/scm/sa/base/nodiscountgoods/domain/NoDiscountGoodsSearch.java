/*
 * Marks NoDiscountGoods with the NoRuleEntity interface and adds no fields or behaviour beyond the
 * inherited ones.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class NoDiscountGoodsSearch extends NoDiscountGoods implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

    public NoDiscountGoodsSearch() {
        super();
    };

}
