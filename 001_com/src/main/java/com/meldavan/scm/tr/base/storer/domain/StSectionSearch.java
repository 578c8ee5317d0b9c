/*
 * A StSection that adds nothing but the NoRuleEntity type.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StSectionSearch extends StSection implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
