/*
 * Equipment subclass with no members of its own; it adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.equipment.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EquipmentSearch extends Equipment implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
