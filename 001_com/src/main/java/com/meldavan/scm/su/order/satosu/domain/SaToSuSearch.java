/*
 * A SaToSu subtype for searching that only adds the NoRuleEntity marker.
 */
package com.meldavan.scm.su.order.satosu.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 查询用的bms_sa_to_su实体。
 */
public class SaToSuSearch extends SaToSu implements NoRuleEntity {

	/**
	 * Adds no fields, so serialized instances match the SaToSu layout.
	 */
	private static final long serialVersionUID = 1L;
}
