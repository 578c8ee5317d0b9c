/*
 * Search bean that reuses every EquipCheckRecord field, is marked with NoRuleEntity and adds
 * nothing else.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EquipCheckRecordSearch extends EquipCheckRecord implements NoRuleEntity {

	public EquipCheckRecordSearch() {
	
    }
	private static final long serialVersionUID = 1L;
	
	
}
