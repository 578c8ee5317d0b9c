/*
 * A SelfpickAddress with the NoRuleEntity marker added and no fields or behaviour of its own.
 */
package com.meldavan.scm.tr.base.selfpickaddress.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 客户自提地址
 */
public class SelfpickAddressSearch extends SelfpickAddress implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
