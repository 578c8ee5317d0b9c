/*
 * Search variant of ReceiveGoodsTmp that only adds the NoRuleEntity marker and inherits every
 * mapping and property.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 收货管理,收获明细Tmp信息表
 */

public class ReceiveGoodsTmpSearch extends ReceiveGoodsTmp implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
