/*
 * StoreRule subtype marked NoRuleEntity, adding no fields or behaviour.
 */
package com.meldavan.scm.tr.base.storerule.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StoreRuleSearch extends StoreRule implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
