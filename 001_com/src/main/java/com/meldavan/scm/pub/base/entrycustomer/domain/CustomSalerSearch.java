/*
 * Subclass adding nothing to CustomSaler except the NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustomSalerSearch extends CustomSaler implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
