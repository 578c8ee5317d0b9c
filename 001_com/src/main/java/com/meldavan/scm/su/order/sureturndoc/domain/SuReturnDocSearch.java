/*
 * Marks SuReturnDoc as a NoRuleEntity search type, adding no fields.
 */
package com.meldavan.scm.su.order.sureturndoc.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuReturnDocSearch extends SuReturnDoc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
