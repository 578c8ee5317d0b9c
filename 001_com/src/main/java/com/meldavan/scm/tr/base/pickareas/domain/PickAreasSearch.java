/*
 * Adds the NoRuleEntity marker to PickAreas, inheriting its mapping and child handling.
 */
package com.meldavan.scm.tr.base.pickareas.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PickAreasSearch extends PickAreas implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
