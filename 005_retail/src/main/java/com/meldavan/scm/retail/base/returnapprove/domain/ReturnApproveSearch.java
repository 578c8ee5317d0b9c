/*
 * Adds no fields or methods to ReturnApprove; it only marks the type as NoRuleEntity.
 */
package com.meldavan.scm.retail.base.returnapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 退货退厂审批单的实体数据对象
 */
public class ReturnApproveSearch extends ReturnApprove implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
