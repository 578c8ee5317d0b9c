/*
 * Adds the NoRuleEntity interface to GoodsPosType and declares no members of its own.
 */
package com.meldavan.scm.tr.base.goodspostype.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GoodsPosTypeSearch extends GoodsPosType implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
