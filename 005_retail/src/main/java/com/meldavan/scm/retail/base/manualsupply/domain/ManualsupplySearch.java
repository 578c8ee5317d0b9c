/*
 * Adds nothing to Manualsupply except the NoRuleEntity marker, keeping every inherited field.
 */
package com.meldavan.scm.retail.base.manualsupply.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ManualsupplySearch extends Manualsupply implements NoRuleEntity {
	 private static final long serialVersionUID = 1L;

	

}
