/*
 * Adds only the NoRuleEntity marker to TrScatterPos, with no new state.
 */
package com.meldavan.scm.tr.base.trscatterpos.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 变压预警值设置
 */
public class TrScatterPosSearch extends TrScatterPos implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
	
}
