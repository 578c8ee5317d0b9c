/*
 * Reuses the whole Placeandsupply header mapping, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.retail.base.placeandsupply.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PlaceandsupplySearch extends Placeandsupply implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
