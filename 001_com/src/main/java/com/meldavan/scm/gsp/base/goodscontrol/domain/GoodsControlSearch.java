/*
 * Search form of GoodsControl: it inherits every mapping and property and adds only the
 * NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.goodscontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * GoodsControl搜索类
 */
public class GoodsControlSearch extends GoodsControl implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
    
}
