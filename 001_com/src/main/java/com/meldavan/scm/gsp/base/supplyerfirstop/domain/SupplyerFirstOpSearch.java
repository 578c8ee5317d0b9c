/*
 * Inherits every field of SupplyerFirstOp and adds NoRuleEntity, declaring no members beyond its
 * serial version.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 查询 SupplyerFirstOp
 */
public class SupplyerFirstOpSearch extends SupplyerFirstOp implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

	
}
