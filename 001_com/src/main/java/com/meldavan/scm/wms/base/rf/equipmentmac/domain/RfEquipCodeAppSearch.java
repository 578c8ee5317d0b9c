/*
 * Same mapping and properties as RfEquipCodeApp, plus the NoRuleEntity interface.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RfEquipCodeAppSearch extends RfEquipCodeApp implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;
	
}
