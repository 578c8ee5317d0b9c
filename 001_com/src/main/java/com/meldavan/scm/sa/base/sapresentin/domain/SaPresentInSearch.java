/*
 * Reuses every SaPresentIn field and mapping, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.sa.base.sapresentin.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 入库预报单快速查询表单
 */
public class SaPresentInSearch extends SaPresentIn implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
