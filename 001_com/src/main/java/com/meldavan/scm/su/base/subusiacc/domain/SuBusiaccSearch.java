/*
 * Inherits every mapping and property of SuBusiacc, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.su.base.subusiacc.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuBusiaccSearch    extends SuBusiacc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
