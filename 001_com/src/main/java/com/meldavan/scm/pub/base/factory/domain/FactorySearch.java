/*
 * Factory subtype marked with the NoRuleEntity interface; adds no fields or behaviour.
 */
package com.meldavan.scm.pub.base.factory.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class FactorySearch extends Factory implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
