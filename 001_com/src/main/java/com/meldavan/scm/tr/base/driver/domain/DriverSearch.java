/*
 * Driver subtype marked NoRuleEntity, adding no fields or behaviour of its own.
 */
package com.meldavan.scm.tr.base.driver.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class DriverSearch extends  Driver implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
