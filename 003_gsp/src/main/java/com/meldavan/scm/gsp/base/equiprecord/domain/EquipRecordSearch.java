/*
 * Search entity that is an EquipRecord marked as a NoRuleEntity and adds no fields.
 */
package com.meldavan.scm.gsp.base.equiprecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EquipRecordSearch extends EquipRecord implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
