/*
 * Employee entity marked NoRuleEntity and used as the data object of the employee search form.
 */
package com.meldavan.scm.pub.base.wemployee.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class WemployeeSearch extends Wemployee implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
