/*
 * Busiacc subtype marked with NoRuleEntity; it adds no fields or methods.
 */
package com.meldavan.scm.pub.base.busiacc.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BusiaccSearch extends Busiacc implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
