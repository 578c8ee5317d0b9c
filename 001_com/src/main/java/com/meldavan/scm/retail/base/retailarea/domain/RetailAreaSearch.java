/*
 * Subclass of RetailArea that adds only the NoRuleEntity marker and keeps every field and mapping.
 */
package com.meldavan.scm.retail.base.retailarea.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RetailAreaSearch extends RetailArea implements NoRuleEntity{
	/**
	 * 中间类，零售区域建档类
	 */
	private static final long serialVersionUID = 1L;

}
