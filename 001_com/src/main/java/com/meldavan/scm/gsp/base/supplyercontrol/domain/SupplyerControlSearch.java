/*
 * Inherits every SupplyerControl field and method, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 供应商实体的查询对象
 */
public class SupplyerControlSearch extends SupplyerControl implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
