/*
 * KeyGoodsConser with all its mapping and properties, additionally marked NoRuleEntity.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class KeyGoodsConserSearch extends KeyGoodsConser implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
