/*
 * Subclass of SupplyReturn that only adds the NoRuleEntity interface and declares no members.
 */
package com.meldavan.scm.retail.base.supplyreturn.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SupplyReturnSearch extends SupplyReturn implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
