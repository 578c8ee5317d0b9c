/*
 * Search form backing object that has every RfOp field and is marked as a NoRuleEntity.
 */
package com.meldavan.scm.wms.base.rf.op.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 通用查询对象
 */
public class RfOpSearch extends RfOp implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
