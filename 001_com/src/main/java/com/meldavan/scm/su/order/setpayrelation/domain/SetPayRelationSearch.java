/*
 * A SetPayRelation subtype for searching that only adds the NoRuleEntity marker.
 */
package com.meldavan.scm.su.order.setpayrelation.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 查询用的bms_settle_pay实体。
 */
public class SetPayRelationSearch extends SetPayRelation implements NoRuleEntity {

	/**
	 * Adds no state of its own, so its persisted shape is that of SetPayRelation.
	 */
	private static final long serialVersionUID = 1L;
 
}
