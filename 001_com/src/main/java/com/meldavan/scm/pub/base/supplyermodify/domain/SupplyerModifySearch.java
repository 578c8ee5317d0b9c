/*
 * Extends SupplyerModify without adding fields or behaviour, only the NoRuleEntity marker and a
 * serialVersionUID.
 */
package com.meldavan.scm.pub.base.supplyermodify.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 *  供应商  实体类   
 *    企业信息客户端修改检索实体类
 */
public class SupplyerModifySearch extends SupplyerModify implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
