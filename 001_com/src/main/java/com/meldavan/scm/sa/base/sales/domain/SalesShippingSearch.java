package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 销售发货单表(查询类)<br>
 * <b>功能：</b>销售发货单表(查询类)<br>
 */
public class SalesShippingSearch extends SalesShipping implements NoRuleEntity {
	/**
	 *序列号
	 */
	private static final long serialVersionUID = 1L;

}
