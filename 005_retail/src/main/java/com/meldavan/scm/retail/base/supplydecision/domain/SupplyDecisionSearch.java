/*
 * Reuses SupplyDecision unchanged as a custom search condition, tagged with the NoRuleEntity
 * marker.
 */
package com.meldavan.scm.retail.base.supplydecision.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 自定义搜索条件
 * 
 * 
 */

public class SupplyDecisionSearch extends SupplyDecision implements
    NoRuleEntity {

  private static final long serialVersionUID = 1L;

}
