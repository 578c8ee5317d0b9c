/*
 * Reuses every field and child-handling method of NewgoodsQueryprice, adding only the NoRuleEntity
 * type.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class NewgoodsQuerypriceSearch extends NewgoodsQueryprice implements
        NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
